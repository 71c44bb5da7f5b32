// Stand-in for the EJS library class org.colos.ejs.library.Model: the base of a simulation's model.
package org.colos.ejs.library;

import java.util.HashMap;
import java.util.Map;

public abstract class Model {
  // Description pages by name: { title, relative path }
  static final Map<String, String[]> htmlPages = new HashMap<>();

  public static void _addHtmlPageInfo(String _pageName, String _localeName, String _title, String _relativePath) {
    htmlPages.put(_pageName, new String[] { _title, _relativePath });
  }

  public Simulation getSimulation() { return _getSimulation(); }

  public abstract Simulation _getSimulation();
  public abstract View _getView();

  // The hooks that the Simulation drives
  public abstract void reset();
  public abstract void initialize();
  public abstract void step();
  public abstract void update();
}
