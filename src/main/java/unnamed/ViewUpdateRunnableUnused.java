// Holds ViewUpdateRunnable.run()'s "case 0" branch (a ConstraintLayout motion-library copy that
// stamps view tags; no caller posts type 0), moved here verbatim. This file stays out of the build.
package unnamed;

final class ViewUpdateRunnableUnused {
   void run(int type) {
      switch (type) {
         case 0: {
            // Stamps the views with the current time and clears the second tag.
            androidx.constraintlayout.motion.widget.c transition = (androidx.constraintlayout.motion.widget.c) this.target;
            View[] viewArr = (View[]) this.payload;
            // A tag id of -1 skips that step.
            if (transition.p != -1) {
               for (View view : viewArr) {
                  // System.nanoTime is read once per view, so views in one array can get slightly
                  // different stamps.
                  view.setTag(transition.p, System.nanoTime());
               }
            }

            // Clearing runs after stamping, so if both ids are the same tag, each view ends with a
            // null tag.
            if (transition.q != -1) {
               int length = viewArr.length;

               for (int index = 0; index < length; ++index) {
                  viewArr[index].setTag(transition.q, null);
               }
            }
            break;
         }
      }
   }
}
