/*
 * Runs a scene-change transition on a scene root in two phases. beginTransition clones the
 * transition, pauses transitions already running on that root, captures start values, and
 * registers a TransitionStarter. At the next pre-draw the starter captures end values and pairs
 * start and end values per view. It then cancels clashing animators in the same window and creates
 * and runs new ones. pendingSceneRoots and the per-thread running-transition map are the state the
 * two phases share; a detach before pre-draw abandons the transition.
 */
package unnamed;

import android.animation.Animator;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowId;

import androidx.collection.ArrayMap;
import androidx.collection.LongSparseArray;
import androidx.collection.SimpleArrayMap;
import androidx.transition.R;
import androidx.transition.Scene;
import androidx.transition.Transition;
import androidx.transition.TransitionListenerAdapter;
import androidx.transition.TransitionValues;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;

public final class TransitionManager {
   public static DefaultCardList defaultTransition = new DefaultCardList();
   /**
    * Per-thread map from scene root to its running transitions, held weakly so it can be
    * collected; getRunningTransitions recreates it when needed.
    */
   public static ThreadLocal<WeakReference<ArrayMap<ViewGroup, ArrayList<Transition>>>> runningTransitions = new ThreadLocal();
   /**
    * Roots that have a transition queued but not yet started. beginTransition adds to it and
    * TransitionStarter removes from it.
    */
   public static ArrayList<ViewGroup> pendingSceneRoots = new ArrayList();

   public static void beginTransition(Scene scene, Transition transition) {
      ViewGroup sceneRoot = scene.getSceneRoot();
      // A root already pending ignores further calls until its queued transition starts or is
      // abandoned, so a second transition is dropped.
      if (!pendingSceneRoots.contains(sceneRoot)) {
         Scene.getCurrentScene(sceneRoot);
         pendingSceneRoots.add(sceneRoot);
         // A clone receives the scene root and captured values, so the caller's transition
         // instance is left unchanged.
         Transition transitionClone = transition.clone();
         transitionClone.setSceneRoot(sceneRoot);
         // Pauses running transitions and captures start values before anything changes, so the
         // start state reflects the current layout.
         sceneChangeSetup(sceneRoot, transitionClone);
         // Records the scene as the root's current scene; sceneChangeSetup reads this tag back.
         scene.sceneRoot.setTag(R.id.transition_current_scene, scene);
         TransitionManager.TransitionStarter starter = new TransitionManager.TransitionStarter(transitionClone, sceneRoot);
         // The starter listens for both events: pre-draw starts the transition, and detach
         // abandons it.
         sceneRoot.addOnAttachStateChangeListener(starter);
         ViewTreeObserver observer = sceneRoot.getViewTreeObserver();
         observer.addOnPreDrawListener(starter);
      }

   }

   /**
    * Pauses each running transition on the root so its in-flight values do not leak into the
    * captured start values. A null transition skips the capture.
    */
   public static void sceneChangeSetup(ViewGroup sceneRoot, Transition transition) {
      ArrayList runningList = (ArrayList)getRunningTransitions().get(sceneRoot);
      if (runningList != null && runningList.size() > 0) {
         Iterator iterator = runningList.iterator();

         while(iterator.hasNext()) {
            ((Transition)iterator.next()).pause(sceneRoot);
         }
      }

      if (transition != null) {
         transition.captureValues(sceneRoot, true);
      }

      Scene currentScene = (Scene)sceneRoot.getTag(R.id.transition_current_scene);
      if (currentScene != null) {
         Scene.getCurrentScene(currentScene.getSceneRoot());
      }

   }

   /**
    * Returns this thread's map, creating and storing an empty one when none exists or the weak
    * reference was cleared. In that case, earlier tracked transitions are forgotten.
    */
   public static ArrayMap<ViewGroup, ArrayList<Transition>> getRunningTransitions() {
      ArrayMap transitions;
      lookup: {
         WeakReference reference = (WeakReference)runningTransitions.get();
         if (reference != null) {
            transitions = (ArrayMap)reference.get();
            if (transitions != null) {
               break lookup;
            }
         }

         transitions = new ArrayMap();
         WeakReference newReference = new WeakReference(transitions);
         runningTransitions.set(newReference);
      }

      return transitions;
   }

   /**
    * Single-use listener pair that either starts its transition at the next pre-draw or abandons
    * it on detach. Both paths unregister both listeners first.
    */
   public static final class TransitionStarter implements ViewTreeObserver.OnPreDrawListener, View.OnAttachStateChangeListener {
      public Transition transition;
      public ViewGroup sceneRoot;

      public TransitionStarter(Transition transition, ViewGroup sceneRoot) {
         this.transition = transition;
         this.sceneRoot = sceneRoot;
      }

      @Override
      public void onViewAttachedToWindow(View view) {
      }

      @Override
      public void onViewDetachedFromWindow(View view) {
         // Detach undoes beginTransition: it unregisters, un-pends the root, resumes the paused
         // transitions, and ends the cloned transition without running it.
         ViewTreeObserver observer = this.sceneRoot.getViewTreeObserver();
         observer.removeOnPreDrawListener(this);
         this.sceneRoot.removeOnAttachStateChangeListener(this);
         TransitionManager.pendingSceneRoots.remove(this.sceneRoot);
         ArrayList runningList = (ArrayList)TransitionManager.getRunningTransitions().get(this.sceneRoot);
         if (runningList != null && runningList.size() > 0) {
            Iterator iterator = runningList.iterator();

            while(iterator.hasNext()) {
               ((Transition)iterator.next()).resume(this.sceneRoot);
            }
         }

         this.transition.end(true);
      }

      @Override
      public boolean onPreDraw() {
         // Listeners are removed first so this runs at most once per beginTransition.
         this.sceneRoot.getViewTreeObserver().removeOnPreDrawListener(this);
         this.sceneRoot.removeOnAttachStateChangeListener(this);
         // If detach already removed the root from the pending list, nothing starts. Returning
         // true lets the frame draw.
         if (!TransitionManager.pendingSceneRoots.remove(this.sceneRoot)) {
            return true;
         } else {
            final ArrayMap currentTransitions = TransitionManager.getRunningTransitions();
            ArrayList runningList = (ArrayList)currentTransitions.get(this.sceneRoot);
            ArrayList previousRunning;
            // The snapshot holds only transitions that were running before this one is added. A
            // copy is needed because end listeners remove entries from the live list.
            if (runningList == null) {
               runningList = new ArrayList();
               currentTransitions.put(this.sceneRoot, runningList);
               previousRunning = null;
            } else if (runningList.size() > 0) {
               previousRunning = new ArrayList(runningList);
            } else {
               previousRunning = null;
            }

            runningList.add(this.transition);
            // The end listener takes the finished transition out of the root's list so the map
            // does not keep it.
            this.transition.addListener(new TransitionListenerAdapter() {
               @Override
               public void onTransitionEnd(Transition endedTransition) {
                  ((ArrayList)currentTransitions.get(TransitionStarter.this.sceneRoot)).remove(endedTransition);
                  endedTransition.removeListener(this);
               }
            });
            // Pre-draw runs after layout, so this captures end values of the new scene. Paused
            // transitions stay paused until after the capture.
            this.transition.captureValues(this.sceneRoot, false);
            if (previousRunning != null) {
               Iterator iterator = previousRunning.iterator();

               while(iterator.hasNext()) {
                  ((Transition)iterator.next()).resume(this.sceneRoot);
               }
            }

            Transition transition = this.transition;
            ViewGroup sceneRoot = this.sceneRoot;
            // The value lists are rebuilt on every start. The unmatched maps are copies, so
            // pairing removes entries without touching the captured maps.
            transition.startValuesList = new ArrayList<>();
            transition.endValuesList = new ArrayList<>();
            TransitionValuesMaps startMaps = transition.startValues;
            TransitionValuesMaps endMaps = transition.endValues;
            SimpleArrayMap unmatchedStart = new ArrayMap((ArrayMap)startMaps.viewValues);
            SimpleArrayMap unmatchedEnd = new ArrayMap((ArrayMap)endMaps.viewValues);

            // Match order: 1 = same view instance, 2 = transition name, 3 = view id, 4 = item id
            for (int index = 0; index < transition.matchOrder.length; index++) {
               int match = transition.matchOrder[index];
               if (match == 1) {
                  // The loop walks backwards because removeAt shifts later positions, and walking
                  // down keeps unvisited positions valid.
                  int position = unmatchedStart.size();
                  // Views matched by an earlier strategy in matchOrder are gone from the unmatched
                  // maps, so earlier strategies take priority.
                  while (--position >= 0) {
                     View view = (View)unmatchedStart.keyAt(position);
                     if (view != null && transition.isValidTarget(view)) {
                        TransitionValues endValue = (TransitionValues)unmatchedEnd.remove(view);
                        if (endValue != null && transition.isValidTarget(endValue.view)) {
                           TransitionValues startValue = (TransitionValues)unmatchedStart.removeAt(position);
                           transition.startValuesList.add(startValue);
                           transition.endValuesList.add(endValue);
                        }
                     }
                  }
               } else if (match == 2) {
                  // Pairs start and end views that share a transition name. Both must still be
                  // unmatched, which the two get calls check.
                  SimpleArrayMap startNames = (ArrayMap)startMaps.nameValues;
                  SimpleArrayMap endNames = (ArrayMap)endMaps.nameValues;
                  int count = startNames.size();
                  for (int i = 0; i < count; i++) {
                     View startView = (View)startNames.valueAt(i);
                     if (startView != null && transition.isValidTarget(startView)) {
                        View endView = (View)endNames.get(startNames.keyAt(i));
                        if (endView != null && transition.isValidTarget(endView)) {
                           TransitionValues startValue = (TransitionValues)unmatchedStart.get(startView);
                           TransitionValues endValue = (TransitionValues)unmatchedEnd.get(endView);
                           // The null checks stop a view already paired by another strategy from
                           // being paired twice.
                           if (startValue != null && endValue != null) {
                              transition.startValuesList.add(startValue);
                              transition.endValuesList.add(endValue);
                              unmatchedStart.remove(startView);
                              unmatchedEnd.remove(endView);
                           }
                        }
                     }
                  }
               } else if (match == 3) {
                  // Same pairing as by name, keyed by view id.
                  SparseArray startIds = (SparseArray)startMaps.idValues;
                  SparseArray endIds = (SparseArray)endMaps.idValues;
                  int count = startIds.size();
                  for (int i = 0; i < count; i++) {
                     View startView = (View)startIds.valueAt(i);
                     if (startView != null && transition.isValidTarget(startView)) {
                        View endView = (View)endIds.get(startIds.keyAt(i));
                        if (endView != null && transition.isValidTarget(endView)) {
                           TransitionValues startValue = (TransitionValues)unmatchedStart.get(startView);
                           TransitionValues endValue = (TransitionValues)unmatchedEnd.get(endView);
                           if (startValue != null && endValue != null) {
                              transition.startValuesList.add(startValue);
                              transition.endValuesList.add(endValue);
                              unmatchedStart.remove(startView);
                              unmatchedEnd.remove(endView);
                           }
                        }
                     }
                  }
               } else if (match == 4) {
                  // Same pairing, keyed by item id, with null as the lookup default.
                  LongSparseArray startItemIds = (LongSparseArray)startMaps.itemIdValues;
                  LongSparseArray endItemIds = (LongSparseArray)endMaps.itemIdValues;
                  int count = startItemIds.size();
                  for (int i = 0; i < count; i++) {
                     View startView = (View)startItemIds.valueAt(i);
                     if (startView != null && transition.isValidTarget(startView)) {
                        View endView = (View)endItemIds.get(startItemIds.keyAt(i), null);
                        if (endView != null && transition.isValidTarget(endView)) {
                           TransitionValues startValue = (TransitionValues)unmatchedStart.get(startView);
                           TransitionValues endValue = (TransitionValues)unmatchedEnd.get(endView);
                           if (startValue != null && endValue != null) {
                              transition.startValuesList.add(startValue);
                              transition.endValuesList.add(endValue);
                              unmatchedStart.remove(startView);
                              unmatchedEnd.remove(endView);
                           }
                        }
                     }
                  }
               }
            }

            // Leftover start values pair with null ends, for disappearing views. Both lists grow
            // together, so index i refers to one pair in each.
            for (int i = 0; i < unmatchedStart.size(); i++) {
               TransitionValues values = (TransitionValues)unmatchedStart.valueAt(i);
               if (transition.isValidTarget(values.view)) {
                  transition.startValuesList.add(values);
                  transition.endValuesList.add(null);
               }
            }

            // Leftover end values pair with null starts. Example: start {A, B}, end {B, C} gives
            // pairs (B, B), (A, null) and (null, C).
            for (int i = 0; i < unmatchedEnd.size(); i++) {
               TransitionValues values = (TransitionValues)unmatchedEnd.valueAt(i);
               if (transition.isValidTarget(values.view)) {
                  transition.endValuesList.add(values);
                  transition.startValuesList.add(null);
               }
            }

            // Cancel or drop running animators in this window whose targets need a new transition
            SimpleArrayMap runningAnimators = Transition.getRunningAnimators();
            int animatorCount = runningAnimators.size();
            WindowId windowId = sceneRoot.getWindowId();
            // The loop walks backwards because entries may be removed from runningAnimators during
            // it.
            for (int i = animatorCount - 1; i >= 0; i--) {
               Animator animator = (Animator)runningAnimators.keyAt(i);
               if (animator != null) {
                  Transition.AnimationInfo info = (Transition.AnimationInfo)runningAnimators.get(animator);
                  if (info != null && info.view != null) {
                     WindowIdImpl infoWindowId = info.windowId;
                     // Only animators whose recorded window id equals this root's window are
                     // considered.
                     if (infoWindowId instanceof WindowIdApi18 && ((WindowIdApi18)infoWindowId).windowId.equals(windowId)) {
                        TransitionValues oldValues = info.values;
                        View view = info.view;
                        // Looks up this transition's values for the animated view. If neither
                        // start nor matched end values exist, it falls back to the raw captured
                        // end values.
                        TransitionValues currentStart = transition.getTransitionValues(view, true);
                        TransitionValues currentEnd = transition.getMatchedTransitionValues(view, true);
                        if (currentStart == null && currentEnd == null) {
                           currentEnd = (TransitionValues)((ArrayMap)transition.endValues.viewValues).get(view);
                        }

                        // When the view has new values and the old transition reports a change
                        // between its old values and the new end, the old animator goes. An
                        // unstarted one is only dropped from the map, and a started or running one
                        // is cancelled.
                        if (!(currentStart == null && currentEnd == null) && info.transition.isTransitionRequired(oldValues, currentEnd)) {
                           if (!animator.isRunning() && !animator.isStarted()) {
                              runningAnimators.remove(animator);
                           } else {
                              animator.cancel();
                           }
                        }
                     }
                  }
               }
            }

            // Animators are built from the full captured maps plus the paired lists, then started.
            // Returning true lets this frame draw.
            transition.createAnimators(sceneRoot, transition.startValues, transition.endValues, transition.startValuesList, transition.endValuesList);
            transition.runAnimators();
            return true;
         }
      }
   }
}
