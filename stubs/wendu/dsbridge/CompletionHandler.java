// Stand-in for DSBridge (wendu.dsbridge): how an asynchronous Java method called from the page hands its answer back.
package wendu.dsbridge;

/**
 * Real DSBridge also declares complete() and setProgressData; only complete(T) exists here.
 */
public interface CompletionHandler<T> {
    void complete(T retValue);
}
