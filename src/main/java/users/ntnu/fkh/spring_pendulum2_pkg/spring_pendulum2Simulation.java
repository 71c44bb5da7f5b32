/*
 * Builds the simulation that joins a spring_pendulum2 model to its view. The constructor links
 * model, simulation and view, sets the frame rate and steps per display, resets once, adds the
 * intro page and picks a locale. "Frame" is the only window and also the main one. setViewLocale
 * applies that window's title and size and the slider formats.
 */
package users.ntnu.fkh.spring_pendulum2_pkg;

import java.awt.Frame;
import java.util.ArrayList;
import java.util.List;

import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.utils.VideoUtil;

/**
 * A Simulation subclass for the spring_pendulum2 model
 */
class spring_pendulum2Simulation extends Simulation {

  public spring_pendulum2Simulation (spring_pendulum2 _model, String _viewTitle, Frame parentFrame, java.net.URL _codeBase, boolean resetFirst) {
    videoUtil = new VideoUtil();
    try {
      // If reading the osp_ejs property throws, for example under a security restriction, the code
      // treats this as not running under EJS.
      setUnderEjs("true".equals(System.getProperty("osp_ejs")));
    }
    catch (Exception exc) {
      setUnderEjs(false);
    }
    setCodebase(_codeBase);
    setModel(_model);
    // The back-reference is set before the view is built, so model._simulation is already non-null
    // while the view constructor runs.
    _model._simulation = this;
    setView ( _model._view = new spring_pendulum2View(this, _viewTitle, parentFrame) );
    
    if (_model._isApplet()) {
      _model._getApplet().captureWindow(_model, "Frame"); // allows the capture of the main window in EJS remote
    }
    
    setFPS(20);
    // Steps per display come from the model. At 20 frames per second, 5 steps per display would
    // give 100 model steps a second.
    setStepsPerDisplay(_model._getPreferredStepsPerDisplay());
    
    // resetFirst only decides whether autoplay is cleared before or after the single reset; either
    // way autoplay ends up false.
    if (resetFirst) {
      setAutoplay(false);
      reset();
    } else {
      reset();
      setAutoplay(false);
    }
    // Add description pages
    
    addDescriptionPage("Intro Page", 652, 310, true);
    
    
        recreateDescriptionPanel();
    // An applet "locale" parameter overrides the locale. Outside an applet, or without the
    // parameter, the current locale item is applied again.
    if ((_model._getApplet()!=null) && (_model._getApplet().getParameter("locale")!=null))
      setLocaleItem(org.colos.ejs.library.utils.LocaleItem.getLocaleItem(_model._getApplet().getParameter("locale")),false);
    else setLocaleItem(getLocaleItem(),false);
  }
  
  /**
   * Return a List of Strings containing the names of the windows in this simulation
   */
  public List<String> getWindowsList() {
    List<String> list = new ArrayList<String>();
    list.add("Frame");
    return list;
  }
  
  /**
   * Return a String representing the "main" window in this simulation
   */
  public String getMainWindow() {
    return "Frame";
  }
  
  /**
   * Set the locale-dependent properties of the view elements.
   */
  protected void setViewLocale() {
    getView().getElement("Frame").setProperty("title", "Frame").setProperty("size", "568,329"); //$NON-NLS-1$ //$NON-NLS-2$
    getView().getElement("Panel"); //$NON-NLS-1$
    // Each format puts the variable name before the value and fixes the decimals, so cta shows two
    // places, e.g. "cta=0.35".
    getView().getElement("Sliderm").setProperty("format", "m=0.0"); //$NON-NLS-1$ //$NON-NLS-2$
    getView().getElement("Sliderk").setProperty("format", "k=0.0"); //$NON-NLS-1$ //$NON-NLS-2$
    getView().getElement("Slidercta").setProperty("format", "cta=0.00"); //$NON-NLS-1$ //$NON-NLS-2$
    getView().getElement("Panel2"); //$NON-NLS-1$
    getView().getElement("reset"); //$NON-NLS-1$
    getView().getElement("initialize"); //$NON-NLS-1$
    getView().getElement("playpause"); //$NON-NLS-1$
    getView().getElement("Panel3"); //$NON-NLS-1$
    getView().getElement("sync"); //$NON-NLS-1$
    getView().getElement("DrawingPanel"); //$NON-NLS-1$
    getView().getElement("Springs"); //$NON-NLS-1$
    getView().getElement("Particles"); //$NON-NLS-1$
    getView().getElement("Arrows"); //$NON-NLS-1$
    getView().getElement("linep"); //$NON-NLS-1$
    getView().getElement("Particlep"); //$NON-NLS-1$
    getView().getElement("Arrowp"); //$NON-NLS-1$
    getView().getElement("Spring"); //$NON-NLS-1$
    getView().getElement("Trace"); //$NON-NLS-1$
    getView().getElement("Particle"); //$NON-NLS-1$
    getView().getElement("Arrow"); //$NON-NLS-1$
    super.setViewLocale();
  }
   
} // End of class spring_pendulum2Simulation
