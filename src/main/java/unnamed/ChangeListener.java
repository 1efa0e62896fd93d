/*
 * Callback contract with two methods: one to dismiss, one to report a change.
 */
package unnamed;

public interface ChangeListener {
  void dismiss();

  void notifyChanged();
}
