// Stand-in for the EJS library class org.colos.ejs.library.utils.VideoUtil: video capture is not offered here.
package org.colos.ejs.library.utils;

public class VideoUtil {
}
