// Stand-in for Google Play services Tasks' completion source: holds the result once set.
package tasks;

public class CompletionSource {
    public Object result;
    public boolean complete;

    public void setResult(Object result) {
        this.result = result;
        this.complete = true;
    }
}
