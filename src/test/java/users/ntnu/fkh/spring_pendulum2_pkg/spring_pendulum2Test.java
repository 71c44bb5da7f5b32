/*
 * Exercises the model through its Swing view much as a user would, then reads the model's public
 * fields. start() or main builds the model, and onEdt runs clicks and slider changes on the event
 * thread and waits for them. Some tests instead call step() directly from the test thread while
 * the timer is stopped. opened() and find() pick out the windows and components an action created,
 * and close() disposes every window after each test.
 */
package users.ntnu.fkh.spring_pendulum2_pkg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.JDialog;
import javax.swing.JEditorPane;
import javax.swing.JFrame;
import javax.swing.SwingUtilities;
import javax.swing.border.TitledBorder;

import org.colos.ejs.library.LauncherApplet;
import org.colos.ejs.library.control.swing.JSliderDouble;
import org.junit.After;
import org.junit.Test;
import org.opensourcephysics.drawing2d.DrawingPanel2D;

import applethost.AppletHost;

public class spring_pendulum2Test {

  interface Action { void run() throws Exception; }

  /**
   * invokeAndWait blocks until the action has run and must not be called from the event thread
   * itself. A checked exception is wrapped because the Runnable cannot throw it, and the test
   * receives it as an InvocationTargetException.
   */
  static void onEdt(Action _action) throws Exception {
    SwingUtilities.invokeAndWait(() -> {
      try { _action.run(); } catch (Exception exc) { throw new RuntimeException(exc); }
    });
  }

  // Starts the model as main does and returns it
  static spring_pendulum2 start() {
    // Makes the same calls as main, but keeps the model so tests can reach its _view and fields.
    org.opensourcephysics.tools.ResourceLoader.addSearchPath("users/ntnu/fkh/");
    spring_pendulum2._addHtmlPageInfo("Intro Page", "_default_", "Intro Page", "./spring_pendulum2_Intro 1.html");
    return new spring_pendulum2(new String[0]);
  }

  // The windows that the action opens
  static List<Window> opened(Action _action) throws Exception {
    // Window.getWindows also lists disposed and hidden windows, hence this snapshot and the
    // isShowing filter below.
    List<Window> before = Arrays.asList(Window.getWindows());
    _action.run();
    List<Window> windows = new ArrayList<>();
    for (Window window : Window.getWindows()) if (window.isShowing() && !before.contains(window)) windows.add(window);
    return windows;
  }

  /**
   * Searches depth first, a container before its children and in getComponents order, so the lists
   * built from it follow the layout's order.
   */
  static <T> List<T> find(Component _component, Class<T> _type, List<T> _found) {
    if (_type.isInstance(_component)) _found.add(_type.cast(_component));
    if (_component instanceof Container) for (Component child : ((Container) _component).getComponents()) find(child, _type, _found);
    return _found;
  }

  static String title(JSliderDouble _slider) { return ((TitledBorder) _slider.getBorder()).getTitle(); }

  @After
  public void close() {
    // dispose does not send windowClosing, so the applet host's listener, which would stop,
    // destroy and exit, does not run.
    for (Window window : Window.getWindows()) window.dispose();
  }

  @Test
  public void mainOpensTheWindowWithItsControlsBoundToTheModel() throws Exception {
    List<Window> windows = opened(() -> spring_pendulum2.main(new String[0]));
    JFrame frame = (JFrame) windows.stream().filter(w -> w instanceof JFrame && "Frame".equals(((JFrame) w).getTitle())).findFirst().get();
    assertEquals(568, frame.getWidth());
    assertEquals(329, frame.getHeight());
    List<String> sliders = new ArrayList<>(), buttons = new ArrayList<>();
    for (JSliderDouble slider : find(frame, JSliderDouble.class, new ArrayList<>())) sliders.add(title(slider));
    // Each entry is the text followed by the selected state; for example, "Play" and false give
    // "Playfalse".
    for (AbstractButton button : find(frame, AbstractButton.class, new ArrayList<>())) buttons.add(button.getText() + button.isSelected());
    assertEquals(Arrays.asList("m=1.0", "k=5.0", "cta=20.00"), sliders);
    assertEquals(Arrays.asList("Resetfalse", "Initializefalse", "Playfalse", "syncfalse"), buttons);
    assertEquals(10, find(frame, DrawingPanel2D.class, new ArrayList<>()).get(0).elements.size());
  }

  @Test
  public void mainShowsTheIntroPage() throws Exception {
    List<Window> windows = opened(() -> spring_pendulum2.main(new String[0]));
    JFrame intro = (JFrame) windows.stream().filter(w -> w instanceof JFrame && "Intro Page".equals(((JFrame) w).getTitle())).findFirst().get();
    JEditorPane pane = find(intro, JEditorPane.class, new ArrayList<>()).get(0);
    // JEditorPane may load an HTML page on another thread, so this polls for up to 50 × 100 ms = 5
    // s.
    for (int i = 0; i < 50 && !pane.getText().contains("simple pendulum"); i++) Thread.sleep(100);
    assertTrue(pane.getText().contains("simple pendulum"));
  }

  @Test
  public void playAndPause() throws Exception {
    spring_pendulum2 model = start();
    spring_pendulum2View view = model._view;
    onEdt(view.playpause::doClick);
    assertEquals("Pause", view.playpause.getText());
    assertTrue(model._isPlaying());
    assertFalse(view.Sliderm.isEnabled() || view.Sliderk.isEnabled() || view.Slidercta.isEnabled() || view.reset.isEnabled() || view.initialize.isEnabled());
    // 0.2 s of model time is 20 steps of dt = 0.01; the timer gets up to 5 s to reach it.
    for (int i = 0; i < 50 && model.t < 0.2; i++) Thread.sleep(100);
    onEdt(view.playpause::doClick);
    double t = model.t;
    assertTrue(t >= 0.2);
    assertTrue(view.Trace.points.size() > 2);
    assertEquals("Play", view.playpause.getText());
    // Sliderk is enabled again only because sync is still false: its enabled method is _isPaused()
    // && !sync.
    assertTrue(view.Sliderm.isEnabled() && view.Sliderk.isEnabled() && view.Slidercta.isEnabled() && view.reset.isEnabled() && view.initialize.isEnabled());
    Thread.sleep(200);
    assertEquals(t, model.t, 0);
  }

  @Test
  public void resetBringsBackTheInitialValues() throws Exception {
    spring_pendulum2 model = start();
    spring_pendulum2View view = model._view;
    // This slider value gives m = 5, as slidersSetMassSpringAndAngle shows; reset must bring m
    // back to 1.
    onEdt(() -> view.Sliderm.setValue(4));
    for (int i = 0; i < 50; i++) model.step();
    onEdt(view.reset::doClick);
    assertEquals(1, model.m, 0);
    assertEquals(0, model.t, 0);
    // _resetModel sets ctaa = 20 and L0 = 10, so _placement puts x at 10·sin(20°) ≈ 3.420.
    assertEquals(10 * Math.sin(Math.toRadians(20)), model.x, 1e-12);
    assertEquals("m=1.0", title(view.Sliderm));
    assertEquals(1, view.Trace.points.size());
  }

  @Test
  public void initializeRestartsWithTheCurrentValues() throws Exception {
    spring_pendulum2 model = start();
    spring_pendulum2View view = model._view;
    // Written straight into the field. _placement never sets k, and _fixedRelations sets it only
    // when sync is true, so initialize keeps 8 where reset would give 5.
    model.k = 8;
    for (int i = 0; i < 50; i++) model.step();
    onEdt(view.initialize::doClick);
    assertEquals(8, model.k, 0);
    assertEquals(0, model.t, 0);
    assertEquals(0, model.vx, 0);
    // At rest again at 20°, y = −10·cos(20°) ≈ −9.397. The vertical spring is unstretched, so ys =
    // y0 − L0 = −10.
    assertEquals(-10 * Math.cos(Math.toRadians(20)), model.y, 1e-12);
    assertEquals(-10, model.ys, 1e-12);
    assertEquals(1, view.Trace.points.size());
  }

  @Test
  public void slidersSetMassSpringAndAngle() throws Exception {
    spring_pendulum2 model = start();
    spring_pendulum2View view = model._view;
    for (int i = 0; i < 50; i++) model.step();
    onEdt(() -> view.Sliderm.setValue(4));
    assertEquals(5, model.m, 0);
    // The m slider's drag action calls _initialize, which discards the 50 steps taken above.
    assertEquals(0, model.t, 0); // restarted
    assertEquals("m=5.0", title(view.Sliderm));
    onEdt(() -> view.Sliderk.setValue(9));
    assertEquals(10, model.k, 0);
    // With m = 5 and k = 10, range = 1.2 · (10 + 2·5·9.8/10) = 1.2 · 19.8 = 23.76.
    assertEquals(1.2 * (10 + 2 * 5 * 9.8 / 10), model.range, 1e-12);
    onEdt(() -> view.Slidercta.setValue(12));
    assertEquals(30, model.ctaa, 0);
    assertEquals(5, model.x, 1e-12);
    // The simple pendulum uses Le = L0 + mg/k = 10 + 4.9 = 14.9, so its offset is 14.9·sin(30°) =
    // 7.45, while the spring bob's x is 5.
    assertEquals((10 + 5 * 9.8 / 10) * 0.5, model.xp - model.xp0, 1e-12); // the pendulum at the spring's equilibrium length
  }

  @Test
  public void syncSetsTheSpringConstantAndLocksItsSlider() throws Exception {
    spring_pendulum2 model = start();
    spring_pendulum2View view = model._view;
    onEdt(view.sync::doClick);
    assertTrue(model.sync);
    // With sync on, _fixedRelations sets k = 3mg/L0 = 3·1·9.8/10 = 2.94, which the slider's title
    // shows as 2.9.
    assertEquals(3 * 9.8 / 10, model.k, 1e-12);
    assertFalse(view.Sliderk.isEnabled());
    assertEquals("k=2.9", title(view.Sliderk));
  }

  @Test
  public void draggingTheBobRestartsFromWhereItIsDropped() throws Exception {
    spring_pendulum2 model = start();
    spring_pendulum2View view = model._view;
    for (int i = 0; i < 50; i++) model.step();
    // Refreshes the view so the bob is drawn at the stepped x and y, and the press below lands on
    // it.
    model._simulation.update();
    onEdt(() -> {
      DrawingPanel2D panel = view.DrawingPanel;
      // Pixel positions are truncated to int, which is why x and y are checked only to within 0.2.
      int px = (int) panel.xToPix(model.x), py = (int) panel.yToPix(model.y);
      panel.dispatchEvent(new MouseEvent(panel, MouseEvent.MOUSE_PRESSED, 0, 0, px, py, 1, false));
      panel.dispatchEvent(new MouseEvent(panel, MouseEvent.MOUSE_DRAGGED, 0, 0, (int) panel.xToPix(-5), (int) panel.yToPix(-8), 1, false));
    });
    assertEquals(-5, model.x, 0.2);
    assertEquals(-8, model.y, 0.2);
    assertEquals(0, model.vx, 0);
    assertEquals(0, model.t, 0);
    // With x0 = y0 = 0, the drag action's atan2(x − x0, y0 − y) becomes atan2(x, −y). Near (−5,
    // −8) this is about −0.559 rad (−32°), and ys ≈ −√89 ≈ −9.43.
    assertEquals(Math.atan2(model.x, -model.y), model.cta, 1e-12);
    assertEquals(model.cta * 180 / Math.PI, model.ctaa, 1e-9);
    assertEquals(-Math.hypot(model.x, model.y), model.ys, 1e-12);
  }

  @Test
  public void stepsFollowTheEquationsOfMotion() {
    spring_pendulum2 model = start();
    // Le = 10 + 9.8/5 = 11.96. The pendulum's energy per unit mass, ½Le²ω² − g·Le·cos(cta), is
    // constant under cta'' = −(g/Le)·sin(cta), the rate that _rate uses.
    double m = model.m, k = model.k, g = model.g, Le = 10 + m * g / k;
    double spring = springEnergy(model), pendulum = 0.5 * Le * Le * model.omega * model.omega - g * Le * Math.cos(model.cta);
    // Half the vertical spring's period is π·√(m/k) = π·√0.2 ≈ 1.405 s, which is 140.5 steps,
    // rounded to 140.
    int half = (int) Math.round(Math.PI * Math.sqrt(m / k) / model.dt);
    for (int i = 1; i <= 1000; i++) {
      model.step();
      // Released at rest and unstretched, ys swings about −10 − mg/k with amplitude mg/k, so at
      // half a period it is lowest, at −10 − 2·9.8/5 = −13.92. Rounding half moves the check by
      // about 0.005 s, which shifts ys by only about 1e-4.
      if (i == half) assertEquals(-10 - 2 * m * g / k, model.ys, 1e-3);
    }
    // After 1000 steps (10 s of model time), both energies must still match to one part in a
    // million.
    assertEquals(spring, springEnergy(model), 1e-6 * Math.abs(spring));
    assertEquals(pendulum, 0.5 * Le * Le * model.omega * model.omega - g * Le * Math.cos(model.cta), 1e-6 * Math.abs(pendulum));
  }

  static double springEnergy(spring_pendulum2 _m) {
    // L0 = 10 and a support at the origin are written in as numbers. y is negative below the
    // support, so m·g·y is the potential energy measured with y pointing up.
    double L = Math.hypot(_m.x, _m.y);
    return 0.5 * _m.m * (_m.vx * _m.vx + _m.vy * _m.vy) + 0.5 * _m.k * (L - 10) * (L - 10) + _m.m * _m.g * _m.y;
  }

  @Test
  public void appletHostStartsTheAppletAndStopPausesIt() throws Exception {
    String name = "users.ntnu.fkh.spring_pendulum2_pkg.spring_pendulum2Applet";
    // The host passes locale=es to the applet through its stub's getParameter, and titles its
    // window with the class name.
    List<Window> windows = opened(() -> AppletHost.main(new String[] { name, "locale=es" }));
    JFrame host = (JFrame) windows.stream().filter(w -> w instanceof JFrame && name.equals(((JFrame) w).getTitle())).findFirst().get();
    JDialog frame = (JDialog) windows.stream().filter(w -> w instanceof JDialog && "Frame".equals(((JDialog) w).getTitle())).findFirst().get();
    assertEquals(host, frame.getOwner());
    LauncherApplet applet = find(host, LauncherApplet.class, new ArrayList<>()).get(0);
    assertEquals("es", applet._simulation.getLocaleItem().toString());
    applet._simulation.play();
    applet.stop();
    assertTrue(applet._simulation.isPaused());
    assertFalse(frame.isDisplayable());
  }
}
