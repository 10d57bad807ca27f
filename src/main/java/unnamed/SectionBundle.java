/*
 * Collects eleven section objects, each created in its field initializer, into one AnnexSection
 * and hands them out as a list in a fixed order. getName and toString return the same constant
 * label, and hashCode combines the sections in that same order. A separate items list is exposed
 * through query and clear methods, but nothing in this class assigns it.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class SectionBundle implements AnnexSection {

    public IdentityData identity = new IdentityData();

    public ContactData contact = new ContactData();

    public Quadro3Fields address = new Quadro3Fields();

    public ActivityData activity = new ActivityData();

    public ContractData contract = new ContractData();

    public BankData bank = new BankData();

    public Quadro8Record partner = new Quadro8Record();

    public CalculationContext exemption = new CalculationContext();

    public Quadro10Record value = new Quadro10Record();

    public Quadro11 declaration = new Quadro11();

    public AnnexQuadro12 retentionModel = new AnnexQuadro12();

    /**
     * Starts null, so hasItems and clearItems check for null first, and getItems can return null.
     */
    private List items;

    public boolean hasItems() {
        return items != null && !items.isEmpty();
    }

    public List getItems() {
        return items;
    }

    public void clearItems() {
        if (items != null) {
            items.clear();
        }
    }

    /**
     * Builds a new list on every call holding the current field objects; a field replaced later is
     * not seen by a list already returned.
     */
    public List toList() {
        List result = new ArrayList();

        result.add(identity);
        result.add(contact);
        result.add(address);
        result.add(activity);
        result.add(contract);
        result.add(bank);
        result.add(partner);
        result.add(exemption);
        result.add(value);
        result.add(declaration);
        result.add(retentionModel);

        return result;
    }

    public String getName() {
        return "Rosto";
    }

    public String toString() {
        return "Rosto";
    }

    public int hashCode() {
        // Mixes the sections in the same order as toList, so reordering them changes the hash. The
        // items list is not included.
        int result = 0;
        // With the running value at 0, the first step leaves just identity's hash; each later step
        // multiplies by 29 before adding, so hashes 1 then 2 give 29 * 1 + 2 = 31. A field set to
        // null makes this throw NullPointerException.
        result = 29 * result + identity.hashCode();
        result = 29 * result + contact.hashCode();
        result = 29 * result + address.hashCode();
        result = 29 * result + activity.hashCode();
        result = 29 * result + contract.hashCode();
        result = 29 * result + bank.hashCode();
        result = 29 * result + partner.hashCode();
        result = 29 * result + exemption.hashCode();
        result = 29 * result + value.hashCode();
        result = 29 * result + declaration.hashCode();
        result = 29 * result + retentionModel.hashCode();
        return result;
    }

}
