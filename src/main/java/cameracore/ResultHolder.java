package cameracore;

/** A result computed once and handed to whoever asks for it afterwards. */
public class ResultHolder {
    public Object result;

    public ResultHolder(Object result) {
        this.result = result;
    }
}
