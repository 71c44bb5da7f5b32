/*
 * The spring_pendulum2 model: a spring pendulum between a vertical spring (left) and a simple
 * pendulum (right), all with the same m, k, L0 and g, hanging from the support line y = y0.
 */
package users.ntnu.fkh.spring_pendulum2_pkg;

import java.awt.Frame;
import java.net.URL;

import org.colos.ejs.library.LauncherApplet;
import org.colos.ejs.library.Model;
import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.View;

public class spring_pendulum2 extends Model {

  public spring_pendulum2Simulation _simulation;
  public spring_pendulum2View _view;
  private LauncherApplet _applet;

  // Variables
  public double range, xmin, xmax, ymin, ymax; // the drawing's bounds
  public double t, dt;
  public double size, size2, stroke, D;        // sizes of bobs and springs
  public double pi, a2c, zero, vscale;
  public int npt;                              // points in the trace
  public boolean sync;                         // k = 3mg/L0
  public double x0, y0, L0, k, m, g;
  public double cta, ctaa, omega;              // pendulum angle (rad, degrees), angular velocity
  public double x, y, vx, vy, dx, dy;          // spring pendulum
  public double xp0, xp, yp, dxp, dyp, vxp, vyp; // simple pendulum
  public double xs0, ys, vys;                  // vertical spring
  public String l_play, l_pause, l_reset, l_init, label, l_step;

  public static void main(String[] _args) {
    org.opensourcephysics.tools.ResourceLoader.addSearchPath("users/ntnu/fkh/"); // code jar
    _addHtmlPageInfo("Intro Page", "_default_", "Intro Page", "./spring_pendulum2_Intro 1.html");
    new spring_pendulum2(_args);
  }

  public spring_pendulum2(String[] _args) {
    this(null, null, null, null, _args, true);
  }

  public spring_pendulum2(String _replaceName, Frame _replaceOwnerFrame, URL _codebase, LauncherApplet _anApplet, String[] _args, boolean _resetFirst) {
    _applet = _anApplet;
    _simulation = new spring_pendulum2Simulation(this, _replaceName, _replaceOwnerFrame, _codebase, _resetFirst);
  }

  public Simulation _getSimulation() { return _simulation; }
  public View _getView() { return _view; }
  public boolean _isApplet() { return _applet != null; }
  public LauncherApplet _getApplet() { return _applet; }
  public int _getPreferredStepsPerDisplay() { return 5; } // dt = 0.01 at 20 frames a second: real time

  public void _reset() { _simulation.reset(); }
  public void _initialize() { _simulation.initialize(); }
  public void _play() { _simulation.play(); }
  public void _pause() { _simulation.pause(); }
  public boolean _isPlaying() { return _simulation.isPlaying(); }
  public boolean _isPaused() { return _simulation.isPaused(); }

  // Hooks that the simulation drives
  public void reset() { _resetModel(); }
  public void initialize() { _placement(); _fixedRelations(); }
  public void step() { _evolution(); _fixedRelations(); }
  public void update() { _fixedRelations(); }

  public void _resetModel() {
    m = 1; k = 5; ctaa = 20; sync = false;
    g = 9.8; L0 = 10; x0 = 0; y0 = 0;
    t = 0; dt = 0.01;
    pi = Math.PI; a2c = pi / 180; zero = 0;
    npt = 500; stroke = 2; vscale = 1;
    l_play = "Play"; l_pause = "Pause"; l_reset = "Reset"; l_init = "Initialize"; l_step = "Step";
    label = l_play;
    initialize();
  }

  // A new start with the current m, k and ctaa: all at rest, springs unstretched
  private void _placement() {
    t = 0;
    cta = ctaa * a2c;
    omega = 0;
    x = x0 + L0 * Math.sin(cta);
    y = y0 - L0 * Math.cos(cta);
    vx = vy = 0;
    ys = y0 - L0;
    vys = 0;
  }

  private void _fixedRelations() {
    if (sync) k = 3 * m * g / L0; // the spring's frequency twice the pendulum's
    double Le = L0 + m * g / k;   // the spring's length at equilibrium
    range = 1.2 * (L0 + 2 * m * g / k);
    xmin = x0 - 2 * range; xmax = x0 + 2 * range;
    ymin = y0 - range; ymax = y0 + 0.1 * range;
    xs0 = x0 - range; xp0 = x0 + range;
    size = range / 15; D = size; size2 = size / 3;
    dx = x - x0; dy = y - y0;
    xp = xp0 + Le * Math.sin(cta); yp = y0 - Le * Math.cos(cta);
    dxp = xp - xp0; dyp = yp - y0;
    vxp = Le * omega * Math.cos(cta); vyp = Le * omega * Math.sin(cta);
  }

  // One step of classic 4th-order Runge-Kutta over (x, y, vx, vy, ys, vys, cta, omega)
  private void _evolution() {
    double[] s = { x, y, vx, vy, ys, vys, cta, omega };
    double[] k1 = _rate(s), k2 = _rate(_shift(s, k1, dt / 2)), k3 = _rate(_shift(s, k2, dt / 2)), k4 = _rate(_shift(s, k3, dt));
    for (int i = 0; i < s.length; i++) s[i] += dt / 6 * (k1[i] + 2 * k2[i] + 2 * k3[i] + k4[i]);
    x = s[0]; y = s[1]; vx = s[2]; vy = s[3]; ys = s[4]; vys = s[5]; cta = s[6]; omega = s[7];
    t += dt;
  }

  private double[] _rate(double[] s) {
    double L = Math.hypot(s[0] - x0, s[1] - y0), f = -(k / m) * (L - L0) / L, Le = L0 + m * g / k;
    return new double[] { s[2], s[3], f * (s[0] - x0), f * (s[1] - y0) - g,
      s[5], (k / m) * (y0 - s[4] - L0) - g, s[7], -(g / Le) * Math.sin(s[6]) };
  }

  private static double[] _shift(double[] s, double[] rate, double h) {
    double[] shifted = new double[s.length];
    for (int i = 0; i < s.length; i++) shifted[i] = s[i] + h * rate[i];
    return shifted;
  }

  // Methods of the view
  public void _method_for_playpause_action() {
    if (_isPaused()) { label = l_pause; _play(); }
    else { label = l_play; _pause(); }
  }
  public void _method_for_reset_action() { _reset(); }
  public void _method_for_initialize_action() { _initialize(); }
  public void _method_for_Sliderm_dragaction() { _initialize(); }
  public void _method_for_Slidercta_dragaction() { _initialize(); }
  public boolean _method_for_Sliderm_enabled() { return _isPaused(); }
  public boolean _method_for_Sliderk_enabled() { return _isPaused() && !sync; }
  public boolean _method_for_Slidercta_enabled() { return _isPaused(); }
  public boolean _method_for_Arrow_enabled() { return _isPaused(); }
  public boolean _method_for_Arrows_enabled() { return _isPaused(); }
  public boolean _method_for_Arrowp_enabled() { return _isPaused(); }

  // The bob was dragged to (x, y): a new start from there, the vertical spring at the same length
  public void _method_for_Particle_dragaction() {
    vx = vy = 0; t = 0;
    cta = Math.atan2(x - x0, y0 - y); ctaa = cta / a2c; omega = 0;
    ys = y0 - Math.hypot(x - x0, y - y0); vys = 0;
  }

  public double _method_for_Spring_sizex() { return x - x0; }
  public double _method_for_Spring_sizey() { return y - y0; }
  public double _method_for_Springs_sizey() { return ys - y0; }
  public double _method_for_Particles_x() { return xs0; }
  public double _method_for_linep_sizex() { return xp - xp0; }
  public double _method_for_linep_sizey() { return yp - y0; }

} // End of class spring_pendulum2
