/*
 * Lazily yields string tokens. hasNext computes the next token once, caches it in value and marks
 * it ready; next hands it out and resets the state, so the following hasNext computes again. The
 * computation requires the object to be a TextSplitter.SplittingIterator: it searches toSplit from
 * offset for separators, trims each token, skips empty tokens when asked, and caps the count with
 * limit.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

public abstract class TokenIterator<T> implements Iterator<T> {
   public T value;
   // 1: value ready, 2: needs computing, 3: exhausted, 4: computing or failed
   public int state = 2;

   @Override
   public final boolean hasNext() {
      int currentState = this.state;
      boolean result = true;
      // Reached on a reentrant call or after a computation threw, since state stays 4 in both
      // cases.
      if (currentState == 4) {
         throw new IllegalStateException();
      }

      int ordinal = EnumOrdinals.ordinal(currentState);
      // Ordinal 0 answers true at once and ordinal 2 answers false; any other ordinal computes a
      // new token.
      if (ordinal != 0) {
         if (ordinal != 2) {
            this.state = 4;
            // Computes the next token from the split input.
            TextSplitter.SplittingIterator iterator = (TextSplitter.SplittingIterator)this;

            nextToken:
            while(true) {
               int start = iterator.offset;

               String token;
               while(true) {
                  int offset = iterator.offset;
                  if (offset == -1) {
                     iterator.state = 3;
                     token = null;
                     break;
                  }

                  SplitStringIterator splitIterator = (SplitStringIterator)iterator;
                  int end = splitIterator.splitter.trimmer.indexIn(splitIterator.toSplit, offset);
                  // With no further separator, the token runs to the end of the input, and offset
                  // -1 marks the input as used up.
                  if (end == -1) {
                     end = iterator.toSplit.length();
                     iterator.offset = -1;
                  } else {
                     iterator.offset = end + 1;
                  }

                  int nextOffset = iterator.offset;
                  // When offset has not advanced, it moves forward by one character and the search
                  // retries, marking the input used up once it passes the end.
                  if (nextOffset == start) {
                     nextOffset++;
                     iterator.offset = nextOffset;
                     if (nextOffset > iterator.toSplit.length()) {
                        iterator.offset = -1;
                     }
                     continue;
                  }

                  while(start < end && iterator.trimmer.matches(iterator.toSplit.charAt(start))) {
                     ++start;
                  }

                  while(end > start && iterator.trimmer.matches(iterator.toSplit.charAt(end - 1))) {
                     --end;
                  }

                  if (iterator.omitEmptyStrings && start == end) {
                     continue nextToken;
                  }

                  int limit = iterator.limit;
                  // When limit reaches 1, the token takes the rest of the input; for example,
                  // limit 2 on a,b,c with comma separators yields a and then b,c.
                  if (limit == 1) {
                     end = iterator.toSplit.length();
                     iterator.offset = -1;

                     while(end > start && iterator.trimmer.matches(iterator.toSplit.charAt(end - 1))) {
                        --end;
                     }
                  } else {
                     iterator.limit = limit - 1;
                  }

                  token = iterator.toSplit.subSequence(start, end).toString();
                  break;
               }

               this.value = (T)token;
               if (this.state != 3) {
                  this.state = 1;
                  return result;
               }

               break;
            }
         }

         result = false;
      }

      return result;
   }

   @Override
   public final T next() {
      if (this.hasNext()) {
         // State 2 makes the next hasNext compute a fresh token, and clearing value drops the
         // reference to the old one.
         this.state = 2;
         T result = this.value;
         this.value = null;
         return result;
      } else {
         throw new NoSuchElementException();
      }
   }

   @Override
   public final void remove() {
      throw new UnsupportedOperationException();
   }
}
