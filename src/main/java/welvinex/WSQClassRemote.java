package welvinex;

import com.mathworks.toolbox.javabuilder.pooling.Poolable;

import java.rmi.RemoteException;

/**
 * The WSQClassRemote interface provides access to the MATLAB methods of the 
 * WSQClass class remotely.
 */
public interface WSQClassRemote extends Poolable {
    /**
     * see {@link WSQClass#wsq(Object[], Object[])}
     */
    public Object[] wsq(int nargout, Object... rhs)
        throws RemoteException;

    /**
     * frees native resources associated with the object
     */
    void dispose() throws RemoteException;

}
