/*
 * If the reader is an h, delegates to its o(); otherwise reads its state i, filling it through
 * a_2.access$5600 when it is 0, then rewrites 13 to 9, 12 to 8 and 14 to 10. Any other state
 * throws an IllegalStateException saying a name was expected, with the line, column and path.
 */
package com.b.a.d;

import com.b.a.b.a.h;
import com.b.a.b.u;

import java.io.IOException;

final class b_2 extends u {
   public void a(a_2 reader) throws IOException {
      if(reader instanceof h) {
         ((h)reader).o();
      } else {
         int peeked = reader.i;
         if(peeked == 0) {
            peeked = a_2.access$5600(reader);
         }

         if(peeked == 13) {
            reader.i = 9;
         } else if(peeked == 12) {
            reader.i = 8;
         } else {
            if(peeked != 14) {
               StringBuilder builder = new StringBuilder();
               throw new IllegalStateException(builder.append("Expected a name but was ").append(reader.f()).append("  at line ").append(reader.v()).append(" column ").append(reader.w()).append(" path ").append(reader.q()).toString());
            }

            reader.i = 10;
         }

      }
   }
}
