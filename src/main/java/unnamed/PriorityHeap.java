/*
 * Binary min-heap stored in an array, where each node records its own index and its owning heap so
 * that it can be removed from the middle. push appends a node and sifts it up. removeAt moves the
 * last node into the gap and sifts it up or down, and poll removes the root while holding the
 * heap's lock. swap keeps each node's stored index in step with its slot.
 */
package unnamed;

import java.util.Arrays;
import kotlin.jvm.internal.Intrinsics;

public class PriorityHeap<T extends unnamed.IndexedHolder & java.lang.Comparable<? super T>> {
   public T[] heap;
   /**
    * Number of occupied slots; every slot from _size onward is null.
    */
   private volatile int _size = 0;

   public final void push(T node) {
      node.setDescriptor(this);
      IndexedHolder[] h = this.heap;
      if (h == null) {
         // The first push allocates four slots and later growth doubles, so for example the fifth
         // push copies the array into eight slots.
         h = new IndexedHolder[4];
         this.heap = (T[])h;
      } else if (this._size >= h.length) {
         Object[] copy = Arrays.copyOf(h, this._size * 2);
         Intrinsics.checkNotNullExpressionValue(copy, "java.util.Arrays.copyOf(this, newSize)");
         h = (IndexedHolder[])copy;
         this.heap = (T[])h;
      }

      int index = this._size;
      this._size = index + 1;
      h[index] = node;
      node.setIndex(index);
      this.siftUp(index);
   }

   public final T removeAt(int index) {
      T[] h = this.heap;
      Intrinsics.checkNotNull(h);
      // Decrementing first makes _size the index of the last node, which is moved into the gap and
      // later cleared. Example: with 5 nodes, removeAt(1) swaps slots 1 and 4, reorders the heap,
      // and returns the node now at slot 4.
      --this._size;
      // Move the last node into the freed slot and restore the heap order.
      restore: {
         if (index < this._size) {
            this.swap(index, this._size);
            int p = (index - 1) / 2;
            if (index > 0) {
               IndexedHolder node = h[index];
               Intrinsics.checkNotNull(node);
               Comparable comparable = (Comparable)node;
               IndexedHolder parentNode = h[p];
               Intrinsics.checkNotNull(parentNode);
               // A moved node smaller than its new parent can only go up, so the downward pass is
               // skipped.
               if (comparable.compareTo(parentNode) < 0) {
                  this.swap(index, p);
                  this.siftUp(p);
                  break restore;
               }
            }

            while(true) {
               int l = index * 2 + 1;
               if (l >= this._size) {
                  break;
               }

               T[] hh = this.heap;
               Intrinsics.checkNotNull(hh);
               int r = l + 1;
               if (r < this._size) {
                  IndexedHolder rightNode = hh[r];
                  Intrinsics.checkNotNull(rightNode);
                  Comparable rightComparable = (Comparable)rightNode;
                  IndexedHolder leftNode = hh[l];
                  Intrinsics.checkNotNull(leftNode);
                  // Descending toward the smaller child keeps each parent no larger than both of
                  // its children.
                  if (rightComparable.compareTo(leftNode) < 0) {
                     l = r;
                  }
               }

               IndexedHolder current = hh[index];
               Intrinsics.checkNotNull(current);
               Comparable currentComparable = (Comparable)current;
               IndexedHolder child = hh[l];
               Intrinsics.checkNotNull(child);
               if (currentComparable.compareTo(child) <= 0) {
                  break;
               }

               this.swap(index, l);
               index = l;
            }
         }
      }

      IndexedHolder removed = h[this._size];
      Intrinsics.checkNotNull(removed);
      // The removed node is detached, with no owner and an index of -1.
      removed.setDescriptor(null);
      removed.setIndex(-1);
      h[this._size] = null;
      return (T)removed;
   }

   public final T poll() {
      IndexedHolder node;
      synchronized (this) {
         node = this._size > 0 ? this.removeAt(0) : null;
      }
      return (T)node;
   }

   public final T peek() {
      T[] h = this.heap;
      // Returns null on an empty heap, because removal clears vacated slots, slot 0 included.
      return h == null ? null : h[0];
   }

   public final boolean isEmpty() {
      return this._size == 0;
   }

   public final void siftUp(int index) {
      int p;
      for (; index > 0; index = p) {
         T[] h = this.heap;
         Intrinsics.checkNotNull(h);
         // The parent of index i is (i - 1) / 2, so for example slots 3 and 4 both have parent 1.
         p = (index - 1) / 2;
         IndexedHolder parentNode = h[p];
         Intrinsics.checkNotNull(parentNode);
         Comparable comparable = (Comparable)parentNode;
         IndexedHolder node = h[index];
         Intrinsics.checkNotNull(node);
         if (comparable.compareTo(node) <= 0) {
            return;
         }

         this.swap(index, p);
      }
   }

   public final void swap(int i, int j) {
      T[] h = this.heap;
      Intrinsics.checkNotNull(h);
      IndexedHolder nodeJ = h[j];
      Intrinsics.checkNotNull(nodeJ);
      IndexedHolder nodeI = h[i];
      Intrinsics.checkNotNull(nodeI);
      h[i] = (T)nodeJ;
      h[j] = (T)nodeI;
      nodeJ.setIndex(i);
      nodeI.setIndex(j);
   }
}
