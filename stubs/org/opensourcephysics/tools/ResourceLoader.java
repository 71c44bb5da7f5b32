// Stand-in for the OSP class org.opensourcephysics.tools.ResourceLoader: finds resources under search paths.
package org.opensourcephysics.tools;

import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

public class ResourceLoader {
  private static final List<String> searchPaths = new ArrayList<>();

  public static void addSearchPath(String _path) { searchPaths.add(_path); }
  public static void addAppletSearchPath(String _path) { searchPaths.add(_path); }

  // The first resource found for a relative path under a search path: a URL prefix or a class-path folder
  public static URL getResource(String _path) {
    String relative = _path.startsWith("./") ? _path.substring(2) : _path;
    for (String folder : searchPaths) {
      String name = folder + relative;
      try {
        URL url = name.contains(":") ? new URL(name)
          : ResourceLoader.class.getClassLoader().getResource(name.startsWith("/") ? name.substring(1) : name);
        if (url == null) continue;
        try (InputStream in = url.openStream()) { return url; }
      } catch (Exception exc) { }
    }
    return null;
  }
}
