package unnamed;

/**
 * Gives the description shown beside a form's name.
 */
public interface FormTypeSource {

	String getDescription(String formType);
}
