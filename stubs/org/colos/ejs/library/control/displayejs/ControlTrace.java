// Stand-in for the EJS library class org.colos.ejs.library.control.displayejs.ControlTrace: adds the point
// (x, y) at each view update; initialize and reset clear it.
package org.colos.ejs.library.control.displayejs;

import org.opensourcephysics.displayejs.InteractiveTrace;

public class ControlTrace extends ControlInteractiveElement {
  private final InteractiveTrace trace;

  public ControlTrace() {
    super(new InteractiveTrace());
    trace = (InteractiveTrace) element;
  }

  protected void set(String _property, Object _value) {
    switch (_property) {
      case "maxpoints": trace.maxpoints = (int) toDouble(_value); break;
      case "norepeat": trace.norepeat = toBoolean(_value); break;
      case "connected": trace.connected = toBoolean(_value); break;
      default: super.set(_property, _value);
    }
  }

  protected void update() {
    super.update();
    trace.addPoint(trace.x, trace.y);
  }

  protected void initialize() { trace.clear(); }
  protected void reset() { trace.clear(); }
}
