/*
 * Base for named entries whose value is replaced through setValue. The boolean and int setters box
 * their argument and return whatever setValue returns.
 */
package unnamed;

public abstract class ConfigValue extends AbstractEntry
{
	public boolean dirty = false;
	public ConfigValue(String name) {
		super(name);
	}

	public ConfigValue(String name, boolean caseSensitive) {
		super(name, caseSensitive);
	}

	public void setDirty(boolean e) { dirty=e; }

	public Object setBooleanValue(boolean b) {
		return setValue(new Boolean(b));
	}
	public Object setIntValue(int i) {
		return setValue(new Integer(i));
	}

	public abstract Object setValue(Object newValue);
}
