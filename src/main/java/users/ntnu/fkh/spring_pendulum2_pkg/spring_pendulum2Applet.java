/*
 * Starts the spring_pendulum2 model as an applet. A static block turns off optional OSP tools
 * before any instance exists. Init registers resource search paths and the intro page, then builds
 * the model and keeps its simulation and view in the inherited fields. Reset, initialize and stop
 * are passed on to the model or its simulation.
 */
package users.ntnu.fkh.spring_pendulum2_pkg;

import org.colos.ejs.library.LauncherApplet;

public class spring_pendulum2Applet extends LauncherApplet {

  static {
    org.opensourcephysics.display.OSPRuntime.loadTranslatorTool = false; // Hide Translator
    org.opensourcephysics.display.OSPRuntime.loadVideoTool = false;      // Hide Export Video
    org.opensourcephysics.display.OSPRuntime.loadDataTool = false;       // Hide Data Import
    org.opensourcephysics.display.OSPRuntime.loadFourierTool = false;    // Hide Fourier analysis
    org.opensourcephysics.display.OSPRuntime.loadExportTool = false;     // Hide Export Object
  }
  
  public void init(){
    super.init();
    // Resources can be found from the applet root, from the code base URL, or inside the jar.
    org.opensourcephysics.tools.ResourceLoader.addAppletSearchPath("/users/ntnu/fkh/"); // code base
    org.opensourcephysics.tools.ResourceLoader.addSearchPath(getCodeBase()+"users/ntnu/fkh/"); // code base
    org.opensourcephysics.tools.ResourceLoader.addSearchPath("users/ntnu/fkh/");              // code jar
        spring_pendulum2._addHtmlPageInfo("Intro Page", "_default_","Intro Page", "./spring_pendulum2_Intro 1.html");
    // With a parent frame, the main window is titled "Frame" and attached to that frame; otherwise
    // both arguments are null.
    if (getParentFrame()!=null) {
      _model = new spring_pendulum2("Frame", getParentFrame(), getCodeBase(), this, null, true);
            _simulation = _model._getSimulation();
            _view = _model._getView();
    } else {
      _model = new spring_pendulum2(null, null, getCodeBase(), this, null, true);
            _simulation = _model._getSimulation();
            _view = _model._getView();
    }
        // Runs after either branch has assigned _simulation.
        _simulation.initEmersion();
  }
  
  public void _reset() {
    ((spring_pendulum2) _model)._reset();
  }
  
  public void _initialize() {
    ((spring_pendulum2) _model)._initialize();
  }
  
  public void stop () {
    _model.getSimulation().onExit();
  }
 
} // End of class spring_pendulum2Applet
