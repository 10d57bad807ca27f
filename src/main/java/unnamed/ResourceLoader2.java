/*
 * Opens a named resource by normalizing its path and asking every registered ResourceFactory in
 * registration order, starting with the DefaultResourceFactory added when the class loads.
 * Factories that throw ResourceException are skipped. The caller receives the stream from the last
 * factory that returned one, or a ResourceException if none did.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

public class ResourceLoader2 {
   /**
    * Insertion-ordered and duplicate-free, so registering the same factory again leaves its
    * position unchanged.
    */
   private static Set factories = new LinkedHashSet();
   private static boolean debug = false;

   public static void registerFactory(ResourceFactory factory) {
      factories.add(factory);
   }

   static {
      registerFactory(new DefaultResourceFactory());
   }

   private ResourceLoader2() {
   }

   public static InputStream openResource(String filename) throws ResourceException {
      if(debug) {
         System.out.println("[ResourceLoader] Request resource: " + filename);
      }

      // A null or empty filename fails before any factory is consulted.
      if(filename != null && filename.length() != 0) {
         String resourceName = ResourcePaths.normalize(filename);
         InputStream stream = null;
         ResourceFactory resourceFactory = null;
         Iterator it = factories.iterator();

         // The loop does not stop at the first hit: each later stream closes and replaces the
         // earlier one, so later registrations override earlier ones.
         while(it.hasNext()) {
            resourceFactory = (ResourceFactory)it.next();

            try {
               InputStream opened = resourceFactory.open(resourceName);
               if(opened != null) {
                  if(stream != null) {
                     try {
                        stream.close();
                     } catch (IOException closeIgnored) {
                        ;
                     }
                  }
                  stream = opened;
               }
               if(debug) {
                  System.out.println("[ResourceLoader] Found resource: " + resourceName + " using " + resourceFactory);
               }
            } catch (ResourceException ignored) {
               ;
            }
         }

         if(stream == null) {
            throw new ResourceException("[ResourceLoader] Resource not found in any Resource Factory: " + resourceName);
         } else {
            return stream;
         }
      } else {
         throw new ResourceException("[ResourceLoader] Need to specify a file!");
      }
   }
}
