package welvinex;

import com.mathworks.toolbox.javabuilder.pooling.Poolable;

import java.rmi.RemoteException;

/**
 * The WSDClassRemote interface provides access to the MATLAB methods of the 
 * WSDClass class remotely.
 */
public interface WSDClassRemote extends Poolable {
    /**
     * see {@link WSDClass#wsd(Object[], Object[])}
     */
    public Object[] wsd(int nargout, Object... rhs)
        throws RemoteException;

    /**
     * frees native resources associated with the object
     */
    void dispose() throws RemoteException;

}
