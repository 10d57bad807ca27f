/*
 * Callback interface whose single method receives one Form per call.
 */
package unnamed;

public interface FormTypeVisitor {

    void visit(Form f);
}
