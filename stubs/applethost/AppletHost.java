// Stand-in for an applet viewer: loads the named applet class, gives it its code base and the name=value
// parameters, shows it in a window, calls init() and start(); closing the window calls stop() and destroy()
// and ends the program.
package applethost;

import java.applet.Applet;
import java.applet.AppletContext;
import java.applet.AppletStub;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

import javax.swing.JFrame;

public class AppletHost {
  public static void main(String[] _args) throws Exception {
    Applet applet = (Applet) Class.forName(_args[0]).getDeclaredConstructor().newInstance();
    Map<String, String> parameters = new HashMap<>();
    for (int i = 1; i < _args.length; i++) {
      int equals = _args[i].indexOf('=');
      parameters.put(_args[i].substring(0, equals), _args[i].substring(equals + 1));
    }
    // The folder that holds the jar, or the classes folder
    URL codeBase = new URL(AppletHost.class.getProtectionDomain().getCodeSource().getLocation(), ".");
    applet.setStub(new AppletStub() {
      public boolean isActive() { return true; }
      public URL getDocumentBase() { return codeBase; }
      public URL getCodeBase() { return codeBase; }
      public String getParameter(String _name) { return parameters.get(_name); }
      public AppletContext getAppletContext() { return null; }
      public void appletResize(int _width, int _height) { }
    });
    JFrame frame = new JFrame(_args[0]);
    frame.add(applet);
    frame.setSize(300, 100);
    frame.addWindowListener(new WindowAdapter() {
      public void windowClosing(WindowEvent _event) {
        applet.stop();
        applet.destroy();
        System.exit(0);
      }
    });
    frame.setVisible(true);
    applet.init();
    applet.start();
  }
}
