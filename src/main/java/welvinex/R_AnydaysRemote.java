package welvinex;

import com.mathworks.toolbox.javabuilder.pooling.Poolable;

import java.rmi.RemoteException;

/**
 * The R_AnydaysRemote interface provides access to the MATLAB methods of the 
 * R_Anydays class remotely.
 */
public interface R_AnydaysRemote extends Poolable {
    /**
     * see {@link R_Anydays#profit_any_days(Object[], Object[])}
     */
    public Object[] profit_any_days(int nargout, Object... rhs)
        throws RemoteException;

    /**
     * frees native resources associated with the object
     */
    void dispose() throws RemoteException;

}
