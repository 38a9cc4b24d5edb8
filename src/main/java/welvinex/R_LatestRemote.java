package welvinex;

import com.mathworks.toolbox.javabuilder.pooling.Poolable;

import java.rmi.RemoteException;

/**
 * The R_LatestRemote interface provides access to the MATLAB methods of the 
 * R_Latest class remotely.
 */
public interface R_LatestRemote extends Poolable {
    /**
     * see {@link R_Latest#profit_recent(Object[], Object[])}
     */
    public Object[] profit_recent(int nargout, Object... rhs)
        throws RemoteException;

    /**
     * frees native resources associated with the object
     */
    void dispose() throws RemoteException;

}
