// Stand-in for the HttpUtils2 library's HttpJob (written for this project): one HTTP request, sent by
// httputils2service off the main thread. When it ends, _success, _jobname and the answer are set and the
// target's JobDone sub runs, on the main thread, through the target's BA.
package anywheresoftware.b4a.samples.httputils2;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.streams.File;

public class httpjob {
    public String _jobname = "";
    public boolean _success;
    private BA ba;
    private Object target;
    private byte[] answer;

    public String _initialize(BA ba, String name, Object target) {
        this.ba = ba;
        this._jobname = name;
        this.target = target;
        return "";
    }

    /** Sends text as the body of a form POST to url. */
    public String _poststring(String url, String text) {
        httputils2service._submitjob(this, url, text.getBytes(StandardCharsets.UTF_8));
        return "";
    }

    /** Runs on the main thread when the request has ended. */
    void complete(boolean success, byte[] answer) {
        this._success = success;
        this.answer = answer;
        BA targetBA = target instanceof B4AClass ? ((B4AClass) target).getBA() : ba;
        targetBA.raiseEvent(this, "jobdone", this);
    }

    public File.InputStreamWrapper _getinputstream() {
        File.InputStreamWrapper in = new File.InputStreamWrapper();
        in.setObject(new ByteArrayInputStream(answer));
        return in;
    }

    public String _release() {
        answer = null;
        return "";
    }
}
