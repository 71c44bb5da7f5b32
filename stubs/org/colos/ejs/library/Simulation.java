// Stand-in for the EJS library class org.colos.ejs.library.Simulation: the run loop that joins a model to its view.
package org.colos.ejs.library;

import java.awt.Component;
import java.awt.Window;
import java.io.IOException;
import java.net.URL;
import java.util.List;

import javax.swing.JEditorPane;
import javax.swing.JFrame;
import javax.swing.JScrollPane;
import javax.swing.Timer;

import org.colos.ejs.library.utils.LocaleItem;
import org.colos.ejs.library.utils.VideoUtil;
import org.opensourcephysics.tools.ResourceLoader;

public abstract class Simulation {
  private Model model;
  private View view;
  private URL codebase;
  private boolean underEjs, autoplay;
  private int fps = 10, stepsPerDisplay = 1;
  private Timer timer;
  private LocaleItem localeItem = LocaleItem.getLocaleItem("");
  protected VideoUtil videoUtil;
  // The description page: its title, file, size and whether it shows
  private String pageTitle;
  private URL pageURL;
  private int pageWidth, pageHeight;
  private boolean pageVisible;

  public void setModel(Model _model) { model = _model; }
  public Model getModel() { return model; }
  public void setView(View _view) { view = _view; }
  public View getView() { return view; }
  public void setCodebase(URL _codebase) { codebase = _codebase; }
  public void setUnderEjs(boolean _underEjs) { underEjs = _underEjs; }
  public void setFPS(int _fps) { fps = _fps; }
  public void setStepsPerDisplay(int _steps) { stepsPerDisplay = _steps; }
  public void setAutoplay(boolean _autoplay) { autoplay = _autoplay; }

  public void reset() {
    pause();
    model.reset();
    view.reset();
    update();
    if (autoplay) play();
  }

  public void initialize() {
    model.initialize();
    view.initialize();
    update();
  }

  public void update() {
    model.update();
    view.update();
  }

  public void play() {
    pause();
    timer = new Timer(1000 / fps, e -> {
      for (int i = 0; i < stepsPerDisplay; i++) model.step();
      view.update();
    });
    timer.start();
  }

  public void pause() {
    if (timer != null) timer.stop();
  }

  public boolean isPlaying() { return timer != null && timer.isRunning(); }
  public boolean isPaused() { return !isPlaying(); }

  public void setLocaleItem(LocaleItem _item, boolean _showInfo) {
    localeItem = _item;
    setViewLocale();
  }

  public LocaleItem getLocaleItem() { return localeItem; }

  protected void setViewLocale() { view.update(); }

  public abstract List<String> getWindowsList();
  public abstract String getMainWindow();

  private Window getWindow(String _name) { return (Window) view.getElement(_name).getObject(); }

  public void initEmersion() {
    Window main = getWindow(getMainWindow());
    main.setVisible(true);
    main.toFront();
  }

  public void onExit() {
    pause();
    for (String name : getWindowsList()) getWindow(name).dispose();
  }

  // Records the page that Model._addHtmlPageInfo registered under this name, found through the ResourceLoader
  public void addDescriptionPage(String _name, int _width, int _height, boolean _visible) {
    String[] page = Model.htmlPages.get(_name);
    pageTitle = page[0];
    pageURL = ResourceLoader.getResource(page[1]);
    pageWidth = _width;
    pageHeight = _height;
    pageVisible = _visible;
  }

  // Builds the description window beside the main window
  public void recreateDescriptionPanel() {
    JEditorPane pane = new JEditorPane();
    pane.setEditable(false);
    try {
      pane.setPage(pageURL);
    } catch (IOException exc) { exc.printStackTrace(); }
    JFrame frame = new JFrame(pageTitle);
    frame.add(new JScrollPane(pane));
    frame.setSize(pageWidth, pageHeight);
    Component main = getWindow(getMainWindow());
    frame.setLocation(main.getX() + main.getWidth(), main.getY());
    frame.setVisible(pageVisible);
  }
}
