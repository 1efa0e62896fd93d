/*
 * Marks a ResolutionLifecycleCallback subclass for instrumentation and adds no members of its own.
 */
package unnamed;

import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

@NBSInstrumented
public final class InstrumentedDialog extends ResolutionLifecycleCallback {
}
