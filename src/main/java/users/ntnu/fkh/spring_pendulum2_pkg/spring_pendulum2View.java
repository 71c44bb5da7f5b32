/*
 * Builds a window with a drawing panel in the center and a bar of sliders, buttons and a check box
 * along the bottom, and keeps its named view variables in step with the model's public fields. The
 * constructor links the view to the simulation and model, resets the model, builds every element
 * on the Swing event thread, then registers one listener per variable name. Values flow from model
 * to view in propagateValues and from view to model in read(String). A per-variable flag, cleared
 * by blockVariable and set again by read(String) or reset(), decides whether propagateValues may
 * overwrite that view variable.
 */
package users.ntnu.fkh.spring_pendulum2_pkg;

import java.awt.Component;
import java.awt.Frame;
import java.lang.reflect.InvocationTargetException;
import java.net.URL;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

import org.colos.ejs.library.View;
import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.control.displayejs.ControlArrow;
import org.colos.ejs.library.control.displayejs.ControlParticle;
import org.colos.ejs.library.control.displayejs.ControlSpring;
import org.colos.ejs.library.control.displayejs.ControlTrace;
import org.colos.ejs.library.control.swing.ControlButton;
import org.colos.ejs.library.control.swing.ControlCheckBox;
import org.colos.ejs.library.control.swing.ControlDrawingPanel;
import org.colos.ejs.library.control.swing.ControlFrame;
import org.colos.ejs.library.control.swing.ControlPanel;
import org.colos.ejs.library.control.swing.ControlSlider;
import org.colos.ejs.library.control.swing.JSliderDouble;
import org.opensourcephysics.displayejs.InteractiveArrow;
import org.opensourcephysics.displayejs.InteractiveParticle;
import org.opensourcephysics.displayejs.InteractiveSpring;
import org.opensourcephysics.displayejs.InteractiveTrace;
import org.opensourcephysics.drawing2d.DrawingPanel2D;

/**
 * spring_pendulum2View is the view class 
 */
class spring_pendulum2View extends EjsControl implements View {
  /**
   * The simulation that owns this view; propagateValues asks it on every call whether it is
   * playing or paused.
   */
  private spring_pendulum2Simulation _simulation;
  /**
   * Model whose public fields this view reads in propagateValues and writes in read(String); the
   * model also gets a back-reference to this view in the constructor.
   */
  private spring_pendulum2 _model;

/**
 * The spring_pendulum2View sole constructor
 */
  public spring_pendulum2View(spring_pendulum2Simulation simulation, String _viewName, Frame _mainFrame) {
    // The base control gets the simulation, view name and main frame before any field here is
    // assigned, since Java requires the superclass constructor call to come first.
    super(simulation,_viewName,_mainFrame);
    _simulation = simulation;
    // The cast assumes getModel() returns a spring_pendulum2; any other model class throws
    // ClassCastException here, before the view exists in usable form.
    _model = (spring_pendulum2) simulation.getModel();
    // Set before _resetModel() runs, so the model already holds this view while it resets.
    _model._view = this;

    // Link output variables with target objects
    addTarget("_simulation",_simulation);
    // The action and property strings in createControl call model methods through this same
    // "_model" name.
    addTarget("_model",_model);

    // Call _model's reset method
    _model._resetModel();

    // Initialize the view
    initialize();
    // Simulation updates stay off while the view is initialized, updated twice and built, and are
    // switched back on only after all of that.
    setUpdateSimulation(false);
    try {
      // Reads the jnlp.codebase system property as a URL; when the property is missing or not a
      // valid URL, the exception is caught and ignored and construction goes on without a user
      // codebase.
      setUserCodebase(new URL(System.getProperty("jnlp.codebase")));
      } catch(Exception exc) { }
		// First update, made after initialize() but before any visual element has been created.
		update();
    // Swing components must be created on the event dispatch thread, so createControl is called
    // directly when already on it; otherwise invokeAndWait blocks this thread until createControl
    // has finished there.
    if (SwingUtilities.isEventDispatchThread()) 
      createControl();
    else try {
      // If createControl throws, the InvocationTargetException is only printed and construction
      // continues with whatever elements were added before the failure; an interrupt while waiting
      // is likewise only printed.
      SwingUtilities.invokeAndWait(new Runnable() { public void run() { createControl(); } });
    } catch (InvocationTargetException exc) { exc.printStackTrace();
    } catch (InterruptedException exc) { exc.printStackTrace(); }
		// Runs only after createControl has returned, so every element built there already exists.
		addElementsMenuEntries();
		// Second update, made now that the elements exist and while simulation updates are still
		// off.
		update();
    // Re-enables the simulation updates switched off before the build, now that the view is
    // complete.
    setUpdateSimulation(true);
    // Each listener ties a view variable name to an action string that applies that same name.
    // These names appear in the same order in read(String), the flag field, propagateValues,
    // blockVariable and reset(), so a new model variable needs an entry in each of those places.
    addListener("range","apply(\"range\")");
    addListener("xmin","apply(\"xmin\")");
    addListener("xmax","apply(\"xmax\")");
    addListener("ymin","apply(\"ymin\")");
    addListener("ymax","apply(\"ymax\")");
    addListener("t","apply(\"t\")");
    addListener("dt","apply(\"dt\")");
    addListener("size","apply(\"size\")");
    addListener("size2","apply(\"size2\")");
    addListener("stroke","apply(\"stroke\")");
    addListener("pi","apply(\"pi\")");
    addListener("y0","apply(\"y0\")");
    addListener("zero","apply(\"zero\")");
    addListener("npt","apply(\"npt\")");
    addListener("vscale","apply(\"vscale\")");
    addListener("a2c","apply(\"a2c\")");
    addListener("sync","apply(\"sync\")");
    addListener("x0","apply(\"x0\")");
    addListener("cta","apply(\"cta\")");
    addListener("L0","apply(\"L0\")");
    addListener("dx","apply(\"dx\")");
    addListener("dy","apply(\"dy\")");
    addListener("x","apply(\"x\")");
    addListener("y","apply(\"y\")");
    addListener("vx","apply(\"vx\")");
    addListener("vy","apply(\"vy\")");
    addListener("k","apply(\"k\")");
    addListener("m","apply(\"m\")");
    addListener("g","apply(\"g\")");
    addListener("D","apply(\"D\")");
    addListener("xp0","apply(\"xp0\")");
    addListener("dxp","apply(\"dxp\")");
    addListener("dyp","apply(\"dyp\")");
    addListener("xp","apply(\"xp\")");
    addListener("yp","apply(\"yp\")");
    addListener("omega","apply(\"omega\")");
    addListener("vxp","apply(\"vxp\")");
    addListener("vyp","apply(\"vyp\")");
    addListener("xs0","apply(\"xs0\")");
    addListener("ys","apply(\"ys\")");
    addListener("vys","apply(\"vys\")");
    addListener("ctaa","apply(\"ctaa\")");
    addListener("l_play","apply(\"l_play\")");
    addListener("l_pause","apply(\"l_pause\")");
    addListener("l_reset","apply(\"l_reset\")");
    addListener("l_init","apply(\"l_init\")");
    addListener("label","apply(\"label\")");
    addListener("l_step","apply(\"l_step\")");
  }

/**
 * Read data
 */
  public void read() {  }

/**
 * Read data from a variable
 * @param _variable java.lang.String
 */
  public void read(String _variable) {
    // Copies one named view value into the matching model field, using getInt for npt, getBoolean
    // for sync, getString for l_play, l_pause, l_reset, l_init, label and l_step, and getDouble
    // for every other name. The tests are separate ifs, so every name is checked on each call
    // while at most one matches. An unknown or null name changes nothing, because
    // "literal".equals(null) is false. After copying, the name's flag is set back to true, which
    // undoes an earlier blockVariable for that name.
    if("range".equals(_variable)) {
      _model.range = getDouble("range");
      __range_canBeChanged__ = true;
    }
    if("xmin".equals(_variable)) {
      _model.xmin = getDouble("xmin");
      __xmin_canBeChanged__ = true;
    }
    if("xmax".equals(_variable)) {
      _model.xmax = getDouble("xmax");
      __xmax_canBeChanged__ = true;
    }
    if("ymin".equals(_variable)) {
      _model.ymin = getDouble("ymin");
      __ymin_canBeChanged__ = true;
    }
    if("ymax".equals(_variable)) {
      _model.ymax = getDouble("ymax");
      __ymax_canBeChanged__ = true;
    }
    if("t".equals(_variable)) {
      _model.t = getDouble("t");
      __t_canBeChanged__ = true;
    }
    if("dt".equals(_variable)) {
      _model.dt = getDouble("dt");
      __dt_canBeChanged__ = true;
    }
    if("size".equals(_variable)) {
      _model.size = getDouble("size");
      __size_canBeChanged__ = true;
    }
    if("size2".equals(_variable)) {
      _model.size2 = getDouble("size2");
      __size2_canBeChanged__ = true;
    }
    if("stroke".equals(_variable)) {
      _model.stroke = getDouble("stroke");
      __stroke_canBeChanged__ = true;
    }
    if("pi".equals(_variable)) {
      _model.pi = getDouble("pi");
      __pi_canBeChanged__ = true;
    }
    if("y0".equals(_variable)) {
      _model.y0 = getDouble("y0");
      __y0_canBeChanged__ = true;
    }
    if("zero".equals(_variable)) {
      _model.zero = getDouble("zero");
      __zero_canBeChanged__ = true;
    }
    if("npt".equals(_variable)) {
      // npt is the only field read as an int; it also caps the number of points kept by the Trace.
      _model.npt = getInt("npt");
      __npt_canBeChanged__ = true;
    }
    if("vscale".equals(_variable)) {
      _model.vscale = getDouble("vscale");
      __vscale_canBeChanged__ = true;
    }
    if("a2c".equals(_variable)) {
      _model.a2c = getDouble("a2c");
      __a2c_canBeChanged__ = true;
    }
    if("sync".equals(_variable)) {
      // sync is the only boolean field; the check box of the same name is bound to it.
      _model.sync = getBoolean("sync");
      __sync_canBeChanged__ = true;
    }
    if("x0".equals(_variable)) {
      _model.x0 = getDouble("x0");
      __x0_canBeChanged__ = true;
    }
    if("cta".equals(_variable)) {
      _model.cta = getDouble("cta");
      __cta_canBeChanged__ = true;
    }
    if("L0".equals(_variable)) {
      _model.L0 = getDouble("L0");
      __L0_canBeChanged__ = true;
    }
    if("dx".equals(_variable)) {
      _model.dx = getDouble("dx");
      __dx_canBeChanged__ = true;
    }
    if("dy".equals(_variable)) {
      _model.dy = getDouble("dy");
      __dy_canBeChanged__ = true;
    }
    if("x".equals(_variable)) {
      // x and y are the position bound to the Trace, the Particle and the Arrow in createControl,
      // so a value read here moves all three.
      _model.x = getDouble("x");
      __x_canBeChanged__ = true;
    }
    if("y".equals(_variable)) {
      _model.y = getDouble("y");
      __y_canBeChanged__ = true;
    }
    if("vx".equals(_variable)) {
      _model.vx = getDouble("vx");
      __vx_canBeChanged__ = true;
    }
    if("vy".equals(_variable)) {
      _model.vy = getDouble("vy");
      __vy_canBeChanged__ = true;
    }
    if("k".equals(_variable)) {
      _model.k = getDouble("k");
      __k_canBeChanged__ = true;
    }
    if("m".equals(_variable)) {
      _model.m = getDouble("m");
      __m_canBeChanged__ = true;
    }
    if("g".equals(_variable)) {
      _model.g = getDouble("g");
      __g_canBeChanged__ = true;
    }
    if("D".equals(_variable)) {
      _model.D = getDouble("D");
      __D_canBeChanged__ = true;
    }
    if("xp0".equals(_variable)) {
      _model.xp0 = getDouble("xp0");
      __xp0_canBeChanged__ = true;
    }
    if("dxp".equals(_variable)) {
      _model.dxp = getDouble("dxp");
      __dxp_canBeChanged__ = true;
    }
    if("dyp".equals(_variable)) {
      _model.dyp = getDouble("dyp");
      __dyp_canBeChanged__ = true;
    }
    if("xp".equals(_variable)) {
      _model.xp = getDouble("xp");
      __xp_canBeChanged__ = true;
    }
    if("yp".equals(_variable)) {
      _model.yp = getDouble("yp");
      __yp_canBeChanged__ = true;
    }
    if("omega".equals(_variable)) {
      _model.omega = getDouble("omega");
      __omega_canBeChanged__ = true;
    }
    if("vxp".equals(_variable)) {
      _model.vxp = getDouble("vxp");
      __vxp_canBeChanged__ = true;
    }
    if("vyp".equals(_variable)) {
      _model.vyp = getDouble("vyp");
      __vyp_canBeChanged__ = true;
    }
    if("xs0".equals(_variable)) {
      _model.xs0 = getDouble("xs0");
      __xs0_canBeChanged__ = true;
    }
    if("ys".equals(_variable)) {
      _model.ys = getDouble("ys");
      __ys_canBeChanged__ = true;
    }
    if("vys".equals(_variable)) {
      _model.vys = getDouble("vys");
      __vys_canBeChanged__ = true;
    }
    if("ctaa".equals(_variable)) {
      // ctaa, not cta, is the variable the Slidercta slider is bound to.
      _model.ctaa = getDouble("ctaa");
      __ctaa_canBeChanged__ = true;
    }
    if("l_play".equals(_variable)) {
      // The six text fields are read with getString; playpause shows label, reset shows l_reset
      // and initialize shows l_init.
      _model.l_play = getString("l_play");
      __l_play_canBeChanged__ = true;
    }
    if("l_pause".equals(_variable)) {
      _model.l_pause = getString("l_pause");
      __l_pause_canBeChanged__ = true;
    }
    if("l_reset".equals(_variable)) {
      _model.l_reset = getString("l_reset");
      __l_reset_canBeChanged__ = true;
    }
    if("l_init".equals(_variable)) {
      _model.l_init = getString("l_init");
      __l_init_canBeChanged__ = true;
    }
    if("label".equals(_variable)) {
      _model.label = getString("label");
      __label_canBeChanged__ = true;
    }
    if("l_step".equals(_variable)) {
      _model.l_step = getString("l_step");
      __l_step_canBeChanged__ = true;
    }
  }

  /**
   * One flag per variable, all starting true. While a flag is true, propagateValues writes the
   * model value into that view variable; while it is false, it skips it and the view keeps its own
   * value. blockVariable clears a flag, read(String) for the same name sets it again, and reset()
   * sets them all.
   */
  private boolean
    __range_canBeChanged__ = true, __xmin_canBeChanged__ = true,
    __xmax_canBeChanged__ = true, __ymin_canBeChanged__ = true,
    __ymax_canBeChanged__ = true, __t_canBeChanged__ = true,
    __dt_canBeChanged__ = true, __size_canBeChanged__ = true,
    __size2_canBeChanged__ = true, __stroke_canBeChanged__ = true,
    __pi_canBeChanged__ = true, __y0_canBeChanged__ = true,
    __zero_canBeChanged__ = true, __npt_canBeChanged__ = true,
    __vscale_canBeChanged__ = true, __a2c_canBeChanged__ = true,
    __sync_canBeChanged__ = true, __x0_canBeChanged__ = true,
    __cta_canBeChanged__ = true, __L0_canBeChanged__ = true,
    __dx_canBeChanged__ = true, __dy_canBeChanged__ = true,
    __x_canBeChanged__ = true, __y_canBeChanged__ = true,
    __vx_canBeChanged__ = true, __vy_canBeChanged__ = true,
    __k_canBeChanged__ = true, __m_canBeChanged__ = true,
    __g_canBeChanged__ = true, __D_canBeChanged__ = true,
    __xp0_canBeChanged__ = true, __dxp_canBeChanged__ = true,
    __dyp_canBeChanged__ = true, __xp_canBeChanged__ = true,
    __yp_canBeChanged__ = true, __omega_canBeChanged__ = true,
    __vxp_canBeChanged__ = true, __vyp_canBeChanged__ = true,
    __xs0_canBeChanged__ = true, __ys_canBeChanged__ = true,
    __vys_canBeChanged__ = true, __ctaa_canBeChanged__ = true,
    __l_play_canBeChanged__ = true, __l_pause_canBeChanged__ = true,
    __l_reset_canBeChanged__ = true, __l_init_canBeChanged__ = true,
    __label_canBeChanged__ = true, __l_step_canBeChanged__ = true;


  /**
   * Pushes model state into the view: first the simulation's playing and paused states, then each
   * model field whose flag is still true. For example, after blockVariable("m") the model's m is
   * no longer copied to the view until read("m") or reset() sets the flag back to true.
   */
  @Override
  public void propagateValues() {
    // These two values are written on every call with no flag, so the reset and initialize
    // buttons, whose enabled property is bound to _isPaused, follow the simulation even while
    // other variables are blocked.
    setValue("_isPlaying",_simulation.isPlaying());
    setValue("_isPaused",_simulation.isPaused());
    if(__range_canBeChanged__) setValue("range",_model.range);
    if(__xmin_canBeChanged__) setValue("xmin",_model.xmin);
    if(__xmax_canBeChanged__) setValue("xmax",_model.xmax);
    if(__ymin_canBeChanged__) setValue("ymin",_model.ymin);
    if(__ymax_canBeChanged__) setValue("ymax",_model.ymax);
    if(__t_canBeChanged__) setValue("t",_model.t);
    if(__dt_canBeChanged__) setValue("dt",_model.dt);
    if(__size_canBeChanged__) setValue("size",_model.size);
    if(__size2_canBeChanged__) setValue("size2",_model.size2);
    if(__stroke_canBeChanged__) setValue("stroke",_model.stroke);
    if(__pi_canBeChanged__) setValue("pi",_model.pi);
    if(__y0_canBeChanged__) setValue("y0",_model.y0);
    if(__zero_canBeChanged__) setValue("zero",_model.zero);
    // npt is written as an int, matching getInt in read(String).
    if(__npt_canBeChanged__) setValue("npt",_model.npt);
    if(__vscale_canBeChanged__) setValue("vscale",_model.vscale);
    if(__a2c_canBeChanged__) setValue("a2c",_model.a2c);
    if(__sync_canBeChanged__) setValue("sync",_model.sync);
    if(__x0_canBeChanged__) setValue("x0",_model.x0);
    if(__cta_canBeChanged__) setValue("cta",_model.cta);
    if(__L0_canBeChanged__) setValue("L0",_model.L0);
    if(__dx_canBeChanged__) setValue("dx",_model.dx);
    if(__dy_canBeChanged__) setValue("dy",_model.dy);
    if(__x_canBeChanged__) setValue("x",_model.x);
    if(__y_canBeChanged__) setValue("y",_model.y);
    if(__vx_canBeChanged__) setValue("vx",_model.vx);
    if(__vy_canBeChanged__) setValue("vy",_model.vy);
    if(__k_canBeChanged__) setValue("k",_model.k);
    if(__m_canBeChanged__) setValue("m",_model.m);
    if(__g_canBeChanged__) setValue("g",_model.g);
    if(__D_canBeChanged__) setValue("D",_model.D);
    if(__xp0_canBeChanged__) setValue("xp0",_model.xp0);
    if(__dxp_canBeChanged__) setValue("dxp",_model.dxp);
    if(__dyp_canBeChanged__) setValue("dyp",_model.dyp);
    if(__xp_canBeChanged__) setValue("xp",_model.xp);
    if(__yp_canBeChanged__) setValue("yp",_model.yp);
    if(__omega_canBeChanged__) setValue("omega",_model.omega);
    if(__vxp_canBeChanged__) setValue("vxp",_model.vxp);
    if(__vyp_canBeChanged__) setValue("vyp",_model.vyp);
    if(__xs0_canBeChanged__) setValue("xs0",_model.xs0);
    if(__ys_canBeChanged__) setValue("ys",_model.ys);
    if(__vys_canBeChanged__) setValue("vys",_model.vys);
    if(__ctaa_canBeChanged__) setValue("ctaa",_model.ctaa);
    // The text values are written last; playpause, reset and initialize take their captions from
    // label, l_reset and l_init.
    if(__l_play_canBeChanged__) setValue("l_play",_model.l_play);
    if(__l_pause_canBeChanged__) setValue("l_pause",_model.l_pause);
    if(__l_reset_canBeChanged__) setValue("l_reset",_model.l_reset);
    if(__l_init_canBeChanged__) setValue("l_init",_model.l_init);
    if(__label_canBeChanged__) setValue("label",_model.label);
    if(__l_step_canBeChanged__) setValue("l_step",_model.l_step);
  }

/**
 * Block variable
 * @param _variable java.lang.String
 */
  public void blockVariable(String _variable) {
    // Clears the flag of the named variable so propagateValues stops writing the model value for
    // it. Like read(String), it tests every name with separate ifs, and an unknown or null name
    // clears nothing. Blocking a name twice has no further effect, and only read(String) for that
    // name or reset() lifts the block.
    if("range".equals(_variable))
      __range_canBeChanged__ = false;
    if("xmin".equals(_variable))
      __xmin_canBeChanged__ = false;
    if("xmax".equals(_variable))
      __xmax_canBeChanged__ = false;
    if("ymin".equals(_variable))
      __ymin_canBeChanged__ = false;
    if("ymax".equals(_variable))
      __ymax_canBeChanged__ = false;
    if("t".equals(_variable))
      __t_canBeChanged__ = false;
    if("dt".equals(_variable))
      __dt_canBeChanged__ = false;
    if("size".equals(_variable))
      __size_canBeChanged__ = false;
    if("size2".equals(_variable))
      __size2_canBeChanged__ = false;
    if("stroke".equals(_variable))
      __stroke_canBeChanged__ = false;
    if("pi".equals(_variable))
      __pi_canBeChanged__ = false;
    if("y0".equals(_variable))
      __y0_canBeChanged__ = false;
    if("zero".equals(_variable))
      __zero_canBeChanged__ = false;
    if("npt".equals(_variable))
      __npt_canBeChanged__ = false;
    if("vscale".equals(_variable))
      __vscale_canBeChanged__ = false;
    if("a2c".equals(_variable))
      __a2c_canBeChanged__ = false;
    if("sync".equals(_variable))
      __sync_canBeChanged__ = false;
    if("x0".equals(_variable))
      __x0_canBeChanged__ = false;
    if("cta".equals(_variable))
      __cta_canBeChanged__ = false;
    if("L0".equals(_variable))
      __L0_canBeChanged__ = false;
    if("dx".equals(_variable))
      __dx_canBeChanged__ = false;
    if("dy".equals(_variable))
      __dy_canBeChanged__ = false;
    if("x".equals(_variable))
      __x_canBeChanged__ = false;
    if("y".equals(_variable))
      __y_canBeChanged__ = false;
    if("vx".equals(_variable))
      __vx_canBeChanged__ = false;
    if("vy".equals(_variable))
      __vy_canBeChanged__ = false;
    if("k".equals(_variable))
      __k_canBeChanged__ = false;
    if("m".equals(_variable))
      __m_canBeChanged__ = false;
    if("g".equals(_variable))
      __g_canBeChanged__ = false;
    if("D".equals(_variable))
      __D_canBeChanged__ = false;
    if("xp0".equals(_variable))
      __xp0_canBeChanged__ = false;
    if("dxp".equals(_variable))
      __dxp_canBeChanged__ = false;
    if("dyp".equals(_variable))
      __dyp_canBeChanged__ = false;
    if("xp".equals(_variable))
      __xp_canBeChanged__ = false;
    if("yp".equals(_variable))
      __yp_canBeChanged__ = false;
    if("omega".equals(_variable))
      __omega_canBeChanged__ = false;
    if("vxp".equals(_variable))
      __vxp_canBeChanged__ = false;
    if("vyp".equals(_variable))
      __vyp_canBeChanged__ = false;
    if("xs0".equals(_variable))
      __xs0_canBeChanged__ = false;
    if("ys".equals(_variable))
      __ys_canBeChanged__ = false;
    if("vys".equals(_variable))
      __vys_canBeChanged__ = false;
    if("ctaa".equals(_variable))
      __ctaa_canBeChanged__ = false;
    if("l_play".equals(_variable))
      __l_play_canBeChanged__ = false;
    if("l_pause".equals(_variable))
      __l_pause_canBeChanged__ = false;
    if("l_reset".equals(_variable))
      __l_reset_canBeChanged__ = false;
    if("l_init".equals(_variable))
      __l_init_canBeChanged__ = false;
    if("label".equals(_variable))
      __label_canBeChanged__ = false;
    if("l_step".equals(_variable))
      __l_step_canBeChanged__ = false;
  }

  /**
   * These fields hold the objects returned by addElement(...).getObject() in createControl and
   * stay null until it has run. The field Frame holds the top-level window as a Component; in type
   * positions, such as the constructor parameter, Frame still means java.awt.Frame.
   */
  public Component Frame;
  public JPanel Panel;
  public JSliderDouble Sliderm;
  public JSliderDouble Sliderk;
  public JSliderDouble Slidercta;
  public JPanel Panel2;
  public JButton reset;
  public JButton initialize;
  public JButton playpause;
  public JPanel Panel3;
  /**
   * The check box element, distinct from the model's boolean field of the same name, to which it
   * is bound.
   */
  public JCheckBox sync;
  /**
   * The center area of the frame, cast to DrawingPanel2D; every spring, particle, arrow and the
   * trace below are its children.
   */
  public DrawingPanel2D DrawingPanel;
  /**
   * Springs, Particles and Arrows are placed using xs0, y0 and ys.
   */
  public InteractiveSpring Springs;
  public InteractiveParticle Particles;
  public InteractiveArrow Arrows;
  /**
   * linep, Particlep and Arrowp are placed using xp0, y0, xp and yp.
   */
  public InteractiveArrow linep;
  public InteractiveParticle Particlep;
  public InteractiveArrow Arrowp;
  /**
   * Spring, Trace, Particle and Arrow are placed using x0, y0, x and y.
   */
  public InteractiveSpring Spring;
  public InteractiveTrace Trace;
  public InteractiveParticle Particle;
  public InteractiveArrow Arrow;

  /**
   * Creates the visual elements of the simulation
   */
  private void createControl() {

    // Creating the standard TOP SECRET element
    addElement(new ControlFrame(),"_TOP_SECRET_").
      setProperty("waitForReset","true").
      setProperty("visible","false").
      setProperty("background","green").
      setProperty("size","100,100");

    //====================================================================================
    // Creating the visual elements
    //====================================================================================

    Frame = (Component) addElement(
    new ControlFrame(),"Frame").
      setProperty("_ejs_SecondAction_","updateAfterModelAction()").
      setProperty("exit","true").
      setProperty("waitForReset","true").
      setProperty("title","Frame").
      setProperty("layout","border").
      setProperty("visible","true").
      setProperty("location","8,0").
      setProperty("size","568,329").
      getObject();

    // Bottom region of the frame's border layout, laying out three sliders and then Panel2 in a
    // horizontal box. Like every element here, it is given updateAfterModelAction() as its
    // _ejs_SecondAction_ property.
    Panel = (JPanel) addElement(
    new ControlPanel(),"Panel").
      setProperty("_ejs_SecondAction_","updateAfterModelAction()").
      setProperty("position","south").
      setProperty("parent","Frame").
      setProperty("layout","hbox").
      getObject();

    // Bound to the model's m over 1.0 to 20.0. Twenty ticks across a span of 19 put the marks one
    // unit apart when both ends carry a mark. Its enabled state and its drag action both come from
    // model methods named after the slider.
    Sliderm = (JSliderDouble) addElement(
    new ControlSlider(),"Sliderm").
      setProperty("_ejs_SecondAction_","updateAfterModelAction()").
      setProperty("parent","Panel").
      setProperty("variable","m").
      setProperty("minimum","1.0").
      setProperty("maximum","20.0").
      setProperty("format","m=0.0").
      setProperty("ticks","20").
      setProperty("closest","true").
      setProperty("enabled","%_model._method_for_Sliderm_enabled()%").
      setProperty("dragaction","_model._method_for_Sliderm_dragaction()").
      getObject();

    // Same range, ticks and format style as Sliderm, but bound to k, and with no drag action.
    Sliderk = (JSliderDouble) addElement(
    new ControlSlider(),"Sliderk").
      setProperty("_ejs_SecondAction_","updateAfterModelAction()").
      setProperty("parent","Panel").
      setProperty("variable","k").
      setProperty("minimum","1.0").
      setProperty("maximum","20.0").
      setProperty("format","k=0.0").
      setProperty("ticks","20").
      setProperty("closest","true").
      setProperty("enabled","%_model._method_for_Sliderk_enabled()%").
      getObject();

    // Bound to ctaa over -30 to 30; 13 ticks across a span of 60 put the marks 5 apart when both
    // ends carry a mark, and the format shows two decimals after the text cta=.
    Slidercta = (JSliderDouble) addElement(
    new ControlSlider(),"Slidercta").
      setProperty("_ejs_SecondAction_","updateAfterModelAction()").
      setProperty("parent","Panel").
      setProperty("variable","ctaa").
      setProperty("minimum","-30").
      setProperty("maximum","30.").
      setProperty("format","cta=0.00").
      setProperty("ticks","13").
      setProperty("closest","true").
      setProperty("enabled","%_model._method_for_Slidercta_enabled()%").
      setProperty("dragaction","_model._method_for_Slidercta_dragaction()").
      getObject();

    // Holds the three buttons and Panel3 in a grid layout inside the bottom bar.
    Panel2 = (JPanel) addElement(
    new ControlPanel(),"Panel2").
      setProperty("_ejs_SecondAction_","updateAfterModelAction()").
      setProperty("parent","Panel").
      setProperty("layout","grid:2,0,0,0").
      getObject();

    // Enabled only while _isPaused, as last written by propagateValues from the simulation; the
    // caption follows the model's l_reset, and a click calls the model's reset action method.
    reset = (JButton) addElement(
    new ControlButton(),"reset").
      setProperty("_ejs_SecondAction_","updateAfterModelAction()").
      setProperty("parent","Panel2").
      setProperty("text","%l_reset%").
      setProperty("enabled","_isPaused").
      setProperty("action","_model._method_for_reset_action()").
      getObject();

    // Shares reset's enabled binding to _isPaused; its caption follows l_init and a click calls
    // the model's initialize action method.
    initialize = (JButton) addElement(
    new ControlButton(),"initialize").
      setProperty("_ejs_SecondAction_","updateAfterModelAction()").
      setProperty("parent","Panel2").
      setProperty("text","%l_init%").
      setProperty("enabled","_isPaused").
      setProperty("action","_model._method_for_initialize_action()").
      getObject();

    // Enabled in every state, unlike reset and initialize, and its caption follows the model's
    // label string.
    playpause = (JButton) addElement(
    new ControlButton(),"playpause").
      setProperty("_ejs_SecondAction_","updateAfterModelAction()").
      setProperty("parent","Panel2").
      setProperty("text","%label%").
      setProperty("enabled","true").
      setProperty("action","_model._method_for_playpause_action()").
      getObject();

    // Sits inside Panel2 and holds only the sync check box in a horizontal box.
    Panel3 = (JPanel) addElement(
    new ControlPanel(),"Panel3").
      setProperty("_ejs_SecondAction_","updateAfterModelAction()").
      setProperty("parent","Panel2").
      setProperty("layout","hbox").
      getObject();

    // Bound to the model's boolean sync, which read(String) fills with getBoolean; its text is the
    // fixed word sync.
    sync = (JCheckBox) addElement(
    new ControlCheckBox(),"sync").
      setProperty("_ejs_SecondAction_","updateAfterModelAction()").
      setProperty("parent","Panel3").
      setProperty("variable","sync").
      setProperty("text","sync").
      getObject();

    // With autoscale off on both axes, the visible range is set by the model's xmin, xmax, ymin
    // and ymax, and square is set to true.
    DrawingPanel = (DrawingPanel2D) addElement(
    new ControlDrawingPanel(),"DrawingPanel").
      setProperty("_ejs_SecondAction_","updateAfterModelAction()").
      setProperty("position","center").
      setProperty("parent","Frame").
      setProperty("autoscaleX","false").
      setProperty("autoscaleY","false").
      setProperty("minimumX","xmin").
      setProperty("maximumX","xmax").
      setProperty("minimumY","ymin").
      setProperty("maximumY","ymax").
      setProperty("square","true").
      getObject();

    // Drawn from (xs0, y0) with its width bound to zero and its height from a model method, using
    // radius size2 and line width stroke; enabled is false.
    Springs = (InteractiveSpring) addElement(
    new ControlSpring(),"Springs").
      setProperty("_ejs_SecondAction_","updateAfterModelAction()").
      setProperty("parent","DrawingPanel").
      setProperty("x","xs0").
      setProperty("y","y0").
      setProperty("sizex","zero").
      setProperty("sizey","%_model._method_for_Springs_sizey()%").
      setProperty("enabled","false").
      setProperty("radius","size2").
      setProperty("stroke","stroke").
      getObject();

    // Sits at height ys with x from a model method and size D in both directions; enabled is
    // false.
    Particles = (InteractiveParticle) addElement(
    new ControlParticle(),"Particles").
      setProperty("_ejs_SecondAction_","updateAfterModelAction()").
      setProperty("parent","DrawingPanel").
      setProperty("x","%_model._method_for_Particles_x()%").
      setProperty("y","ys").
      setProperty("sizex","D").
      setProperty("sizey","D").
      setProperty("enabled","false").
      getObject();

    // Starts at (xs0, ys) with a horizontal size bound to zero and a vertical size of vys, both
    // scaled by vscale; enabled comes from a model method, and both colors are red.
    Arrows = (InteractiveArrow) addElement(
    new ControlArrow(),"Arrows").
      setProperty("_ejs_SecondAction_","updateAfterModelAction()").
      setProperty("parent","DrawingPanel").
      setProperty("x","xs0").
      setProperty("y","ys").
      setProperty("sizex","zero").
      setProperty("sizey","vys").
      setProperty("scalex","vscale").
      setProperty("scaley","vscale").
      setProperty("enabled","%_model._method_for_Arrows_enabled()%").
      setProperty("color","red").
      setProperty("secondaryColor","red").
      getObject();

    // Drawn as a SEGMENT from (xp0, y0), with both extents from model methods and line width
    // stroke; enabled is false.
    linep = (InteractiveArrow) addElement(
    new ControlArrow(),"linep").
      setProperty("_ejs_SecondAction_","updateAfterModelAction()").
      setProperty("parent","DrawingPanel").
      setProperty("x","xp0").
      setProperty("y","y0").
      setProperty("sizex","%_model._method_for_linep_sizex()%").
      setProperty("sizey","%_model._method_for_linep_sizey()%").
      setProperty("enabled","false").
      setProperty("style","SEGMENT").
      setProperty("stroke","stroke").
      getObject();

    // Drawn at (xp, yp) with size D, like the other two particles; enabled is false.
    Particlep = (InteractiveParticle) addElement(
    new ControlParticle(),"Particlep").
      setProperty("_ejs_SecondAction_","updateAfterModelAction()").
      setProperty("parent","DrawingPanel").
      setProperty("x","xp").
      setProperty("y","yp").
      setProperty("sizex","D").
      setProperty("sizey","D").
      setProperty("enabled","false").
      getObject();

    // Starts at (xp, yp) with components vxp and vyp scaled by vscale; enabled comes from a model
    // method.
    Arrowp = (InteractiveArrow) addElement(
    new ControlArrow(),"Arrowp").
      setProperty("_ejs_SecondAction_","updateAfterModelAction()").
      setProperty("parent","DrawingPanel").
      setProperty("x","xp").
      setProperty("y","yp").
      setProperty("sizex","vxp").
      setProperty("sizey","vyp").
      setProperty("scalex","vscale").
      setProperty("scaley","vscale").
      setProperty("enabled","%_model._method_for_Arrowp_enabled()%").
      setProperty("color","red").
      setProperty("secondaryColor","red").
      getObject();

    // Drawn from (x0, y0) with both extents computed by model methods; it shares size2 and stroke
    // with Springs, and enabled is false.
    Spring = (InteractiveSpring) addElement(
    new ControlSpring(),"Spring").
      setProperty("_ejs_SecondAction_","updateAfterModelAction()").
      setProperty("parent","DrawingPanel").
      setProperty("x","x0").
      setProperty("y","y0").
      setProperty("sizex","%_model._method_for_Spring_sizex()%").
      setProperty("sizey","%_model._method_for_Spring_sizey()%").
      setProperty("enabled","false").
      setProperty("radius","size2").
      setProperty("stroke","stroke").
      getObject();

    // Records points at (x, y) and keeps at most npt of them, with norepeat and connected both set
    // to true.
    Trace = (InteractiveTrace) addElement(
    new ControlTrace(),"Trace").
      setProperty("_ejs_SecondAction_","updateAfterModelAction()").
      setProperty("parent","DrawingPanel").
      setProperty("x","x").
      setProperty("y","y").
      setProperty("maxpoints","npt").
      setProperty("norepeat","true").
      setProperty("connected","true").
      getObject();

    // The one particle with enabled set to true and a dragaction, which calls
    // _model._method_for_Particle_dragaction().
    Particle = (InteractiveParticle) addElement(
    new ControlParticle(),"Particle").
      setProperty("_ejs_SecondAction_","updateAfterModelAction()").
      setProperty("parent","DrawingPanel").
      setProperty("x","x").
      setProperty("y","y").
      setProperty("sizex","D").
      setProperty("sizey","D").
      setProperty("enabled","true").
      setProperty("dragaction","_model._method_for_Particle_dragaction()").
      getObject();

    // Starts at (x, y) with components vx and vy scaled by vscale; enabledSecondary is false and
    // enabled comes from a model method.
    Arrow = (InteractiveArrow) addElement(
    new ControlArrow(),"Arrow").
      setProperty("_ejs_SecondAction_","updateAfterModelAction()").
      setProperty("parent","DrawingPanel").
      setProperty("x","x").
      setProperty("y","y").
      setProperty("sizex","vx").
      setProperty("sizey","vy").
      setProperty("scalex","vscale").
      setProperty("scaley","vscale").
      setProperty("enabledSecondary","false").
      setProperty("enabled","%_model._method_for_Arrow_enabled()%").
      setProperty("color","red").
      setProperty("secondaryColor","red").
      getObject();

  }

/**
 * Resets the elements in the view
 */
  @Override
  public void reset() {
    // Re-applies a subset of the fixed properties given in createControl: titles, visibility,
    // slider limits, formats and ticks, colors, styles and plain true or false flags. The frame's
    // location, size and layout are not set again, nor is any property bound to a variable or
    // model method. Elements looked up with no setProperty call, such as Panel, get nothing
    // restored.
    getElement("Frame").
      setProperty("title","Frame").
      setProperty("visible","true");
    getElement("Panel");
    getElement("Sliderm").
      setProperty("minimum","1.0").
      setProperty("maximum","20.0").
      setProperty("format","m=0.0").
      setProperty("ticks","20").
      setProperty("closest","true");
    getElement("Sliderk").
      setProperty("minimum","1.0").
      setProperty("maximum","20.0").
      setProperty("format","k=0.0").
      setProperty("ticks","20").
      setProperty("closest","true");
    // Restores the ctaa slider's limits, format and 13 ticks exactly as they were at creation.
    getElement("Slidercta").
      setProperty("minimum","-30").
      setProperty("maximum","30.").
      setProperty("format","cta=0.00").
      setProperty("ticks","13").
      setProperty("closest","true");
    getElement("Panel2");
    getElement("reset");
    getElement("initialize");
    // Only playpause gets enabled set again; reset and initialize keep following _isPaused through
    // their binding.
    getElement("playpause").
      setProperty("enabled","true");
    getElement("Panel3");
    getElement("sync");
    // Autoscale is turned off again, so the axes go back to the bounds bound to xmin, xmax, ymin
    // and ymax.
    getElement("DrawingPanel").
      setProperty("autoscaleX","false").
      setProperty("autoscaleY","false").
      setProperty("square","true");
    getElement("Springs").
      setProperty("enabled","false");
    getElement("Particles").
      setProperty("enabled","false");
    getElement("Arrows").
      setProperty("color","red").
      setProperty("secondaryColor","red");
    getElement("linep").
      setProperty("enabled","false").
      setProperty("style","SEGMENT");
    getElement("Particlep").
      setProperty("enabled","false");
    getElement("Arrowp").
      setProperty("color","red").
      setProperty("secondaryColor","red");
    getElement("Spring").
      setProperty("enabled","false");
    // Restores norepeat and connected; maxpoints stays bound to npt and is not touched here.
    getElement("Trace").
      setProperty("norepeat","true").
      setProperty("connected","true");
    getElement("Particle").
      setProperty("enabled","true");
    getElement("Arrow").
      setProperty("enabledSecondary","false").
      setProperty("color","red").
      setProperty("secondaryColor","red");
    // Every flag is set back to true, so propagateValues writes all variables again, including any
    // blocked before the reset. This happens before super.reset(), so the flags are already
    // restored when the base reset runs.
    __range_canBeChanged__ = true;
    __xmin_canBeChanged__ = true;
    __xmax_canBeChanged__ = true;
    __ymin_canBeChanged__ = true;
    __ymax_canBeChanged__ = true;
    __t_canBeChanged__ = true;
    __dt_canBeChanged__ = true;
    __size_canBeChanged__ = true;
    __size2_canBeChanged__ = true;
    __stroke_canBeChanged__ = true;
    __pi_canBeChanged__ = true;
    __y0_canBeChanged__ = true;
    __zero_canBeChanged__ = true;
    __npt_canBeChanged__ = true;
    __vscale_canBeChanged__ = true;
    __a2c_canBeChanged__ = true;
    __sync_canBeChanged__ = true;
    __x0_canBeChanged__ = true;
    __cta_canBeChanged__ = true;
    __L0_canBeChanged__ = true;
    __dx_canBeChanged__ = true;
    __dy_canBeChanged__ = true;
    __x_canBeChanged__ = true;
    __y_canBeChanged__ = true;
    __vx_canBeChanged__ = true;
    __vy_canBeChanged__ = true;
    __k_canBeChanged__ = true;
    __m_canBeChanged__ = true;
    __g_canBeChanged__ = true;
    __D_canBeChanged__ = true;
    __xp0_canBeChanged__ = true;
    __dxp_canBeChanged__ = true;
    __dyp_canBeChanged__ = true;
    __xp_canBeChanged__ = true;
    __yp_canBeChanged__ = true;
    __omega_canBeChanged__ = true;
    __vxp_canBeChanged__ = true;
    __vyp_canBeChanged__ = true;
    __xs0_canBeChanged__ = true;
    __ys_canBeChanged__ = true;
    __vys_canBeChanged__ = true;
    __ctaa_canBeChanged__ = true;
    __l_play_canBeChanged__ = true;
    __l_pause_canBeChanged__ = true;
    __l_reset_canBeChanged__ = true;
    __l_init_canBeChanged__ = true;
    __label_canBeChanged__ = true;
    __l_step_canBeChanged__ = true;
    // The base class reset runs last, after the element properties and flags above have been
    // restored.
    super.reset();
  }

}
