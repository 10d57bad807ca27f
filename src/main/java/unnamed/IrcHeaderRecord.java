package unnamed;

import java.util.Map;

/**
 * The Rosto of a new declaration, pre-filled from the launch properties Exerc, RepFin, Nif and
 * Nome when they are given (properties may be null), as DeclarationIO.read applies them.
 */
public class IrcHeaderRecord extends SectionBundle {

    public IrcHeaderRecord(Map properties) {
        fill(this, properties);
    }

    /**
     * Puts those of Exerc, RepFin, Nif and Nome that properties gives into the declaration.
     */
    public static void fill(SectionBundle declaration, Map properties) {
        if (properties != null) {
            if (properties.get("Exerc") != null) {
                declaration.identity.setExercicio(Short.parseShort((String) properties.get("Exerc")));
            }
            if (properties.get("RepFin") != null) {
                declaration.contact.setAno((String) properties.get("RepFin"));
            }
            if (properties.get("Nif") != null) {
                declaration.address.setNif(Long.parseLong((String) properties.get("Nif")));
            }
            if (properties.get("Nome") != null) {
                declaration.address.setNome((String) properties.get("Nome"));
            }
        }
    }
}
