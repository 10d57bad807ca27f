/*
 * Holds one row's values. Each numeric setter also raises its has-flag, and each getter throws a
 * RuntimeException while its value is unset, so callers test the flag (or code for null) first.
 */
package unnamed;

// One row of quadro 04: district/municipality code, salary mass, rate and product.
public class DerramaLine {
  public String code;
  private long   amount;
  public boolean hasAmount;
  private short  rate;
  public boolean hasRate;
  private long   product;
  public boolean hasProduct;

  /**
   * code has no has-flag of its own: null stands for unset, which is what getCode checks.
   */
  public void setCode(String codev) {
    code = codev;
  }

  public void setAmount(long amountv) {
    hasAmount = true;
    amount = amountv;
  }

  public void setRate(short ratev) {
    hasRate = true;
    rate = ratev;
  }

  public void setProduct(long productv) {
    hasProduct = true;
    product = productv;
  }

  public String getCode() {
    if (code == null) {
      throw new RuntimeException(
          "Trying to access null field without checking it first!");
    } else {
      return code;
    }
  }

  public long getAmount() {
    if (!hasAmount) {
      throw new RuntimeException(
          "Trying to access null field without checking it first!");
    } else {
      return amount;
    }
  }

  public short getRate() {
    if (!hasRate) {
      throw new RuntimeException(
          "Trying to access null field without checking it first!");
    } else {
      return rate;
    }
  }

  public long getProduct() {
    if (!hasProduct) {
      throw new RuntimeException(
          "Trying to access null field without checking it first!");
    } else {
      return product;
    }
  }

  public int hashCode() {
    int result;
    result = 17;
    result = 29 * result + (code != null ? code.hashCode() : 0);
    // Folds the 64-bit amount into an int by XORing its high and low halves; for example, amount
    // 2^32+1 gives 1 ^ (2^32+1), whose low 32 bits are 0.
    result = 29 * result + (int) (amount ^ (amount >>> 32));
    result = 29 * result + (int) rate;
    // hasRate is mixed in, so an unset rate and a rate of 0 hash differently.
    result = 29 * result + (hasRate ? 1 : 0);
    result = 29 * result + (int) (product ^ (product >>> 32));
    return result;
  }

}
