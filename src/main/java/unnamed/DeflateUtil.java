/*
 * Compresses data into the zlib deflate format using DeflaterOutputStream, either from a slice of
 * a byte array or from a string. For a string, the bytes come from StringUtils, and the compressed
 * result is turned back into text by Base64Codec.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.zip.DeflaterOutputStream;

public class DeflateUtil
{
  /**
   * Deflates the string's bytes and returns them as text of one char per byte.
   */
  public static String compressString(String contentToCompress)
    throws IOException
  {
    byte[] compressedByes = compress(StringUtils.toBytes(contentToCompress));
    return Base64Codec.toString(compressedByes);
  }
  
  public static byte[] compress(byte[] contentToCompress)
    throws IOException
  {
    // Compresses the whole array; a null array throws NullPointerException when its length is
    // read.
    return deflate(contentToCompress, 0, contentToCompress.length);
  }
  
  /**
   * Writes len bytes starting at off, then finish pushes the remaining compressed data into the
   * byte buffer before it is copied out. The copy is taken before the finally blocks close both
   * streams, and empty input (len 0) still yields a complete stream header and trailer.
   */
  public static byte[] deflate(byte[] b, int off, int len)
    throws IOException
  {
    ByteArrayOutputStream bs = new ByteArrayOutputStream();
    try
    {
      DeflaterOutputStream gs = new DeflaterOutputStream(bs);
      try
      {
        gs.write(b, off, len);
        gs.finish();
        return bs.toByteArray();
      }
      finally
      {
        gs.close();
      }
    }
    finally
    {
      bs.close();
    }
  }
  
  private DeflateUtil() {}
}
