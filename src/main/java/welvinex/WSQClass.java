package welvinex;

import com.mathworks.toolbox.javabuilder.Disposable;
import com.mathworks.toolbox.javabuilder.MWComponentOptions;
import com.mathworks.toolbox.javabuilder.MWCtfDirectorySource;
import com.mathworks.toolbox.javabuilder.MWCtfExtractLocation;
import com.mathworks.toolbox.javabuilder.MWException;
import com.mathworks.toolbox.javabuilder.internal.MWComponentInstance;
import com.mathworks.toolbox.javabuilder.internal.MWMCR;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * The WSQClass class provides usage of the Java class methods from MATLAB files.
 */
public class WSQClass extends MWComponentInstance<WSQClass>
{   
    /**
     * keep track of all component instances, so they can be disposed explicitly
     */
    private static final Set<Disposable> sInstances = new HashSet<Disposable>();

    /**
     * this static member controls the registration of the functions 
     */
    private static final com.mathworks.toolbox.javabuilder.internal.MWFunctionSignature sWsqSignature = 
        new com.mathworks.toolbox.javabuilder.internal.MWFunctionSignature(
                /* max outputs = */ 1, 
                /* has varargout = */ false,
                /* function name = */ "wsq", 
                /* max inputs = */ 2, 
                /* has varargin = */ false);
    
    /**
     * Constructor is private; the public constructors obtain the MCR from the factory.
     * super(proxy) may throw MWException
     * @param proxy Proxy object
     */
    private WSQClass(MWMCR proxy) throws MWException
    {
        // If super(proxy) throws, the instance is never added to sInstances, so the set holds only
        // fully built components.
        super(proxy);
        // sInstances is a static, unsynchronized HashSet shared by every thread, so every access
        // locks the class object.
        synchronized (WSQClass.class) {
            sInstances.add(this);
        }
    }
    
    /**
     * create an instance of the component from the factory
     */
    public WSQClass() throws MWException
    {
        // Uses the factory's default options: CTF extracted to the cache and loaded through the
        // factory's class loader.
        this(WelvinexMCRFactory.newInstance());
    }

    /**
     * build component options that extract the CTF to, and read it from, the given path.
     * @param path the path that the CTF will be extracted to.
     */
    private static MWComponentOptions getPathToComponentOptions(String path)
    {
        // The same path serves as both extract location and CTF source, so the CTF is expected in,
        // or unpacked to, that one directory.
        return new MWComponentOptions(new MWCtfExtractLocation(path), 
                                      new MWCtfDirectorySource(path));
    }

    /**
     * Creates an instance whose CTF is extracted to, and read from, the given directory.
     */
    public WSQClass(String path) throws MWException
    {
        this(WelvinexMCRFactory.newInstance(getPathToComponentOptions(path)));
    }

    /**
     * create an instance of the component from the factory with specific component 
     * options.
     */
    public WSQClass(MWComponentOptions componentOptions) throws MWException
    {
        this(WelvinexMCRFactory.newInstance(componentOptions));
    }

    /**
     * frees native resources associated with this object
     */
    public void dispose()
    {
        // The finally block drops the instance from sInstances even when super.dispose() throws.
        try {
            super.dispose();
        } finally {
            synchronized (WSQClass.class) {
                sInstances.remove(this);
            }
        }
    }

    /**
     * a main to fire up an instance of the component
     */
    public static void main(String[] args)
        /*
         * The run-time arguments for the component
         * are passed to MATLAB as arguments.
         */
    {
        // Any Throwable from creating or running the runtime is printed, not rethrown, so main
        // returns normally either way.
        try {
            MWMCR mcr = WelvinexMCRFactory.newInstance();
            mcr.runMain( sWsqSignature, args );
            mcr.dispose();
        } catch( Throwable t ) {
            t.printStackTrace();
        }

    }
       
    /**
     * frees native resources associated with all instances
     */
    public static void disposeAllInstances()
    {
        // Each dispose() below takes this same lock again; Java monitors are reentrant, so this
        // does not deadlock.
        synchronized (WSQClass.class) {
            // iterate over a copy, since dispose() removes the instance from the set
            for (Disposable i : new ArrayList<Disposable>(sInstances))
                i.dispose();
            // The loop has already emptied the set through dispose(); clearing also drops any
            // entry whose dispose() did not remove it.
            sInstances.clear();
        }
    }
    
    /**
     * LHS/RHS method signatures here 
     */

     // The variant of wsq that returns onto the List lhs 
     public void wsq(List lhs, List rhs) throws MWException
     {
        // Outputs are written into the caller's lhs list; wsq declares at most two inputs and one
        // output.
        fMCR.invoke(lhs, rhs, sWsqSignature);
     }

     // The variant of wsq that returns onto the Object[] lhs 
     public void wsq(Object[] lhs, Object[] rhs) throws MWException
     {
        // Arrays.asList gives a fixed-size view backed by the array, so outputs land directly in
        // the caller's lhs array.
        fMCR.invoke(Arrays.asList(lhs), Arrays.asList(rhs), sWsqSignature);
     }

     // The variant of wsq that returns a fixed number of outputs 
     public Object[] wsq(int nargout, Object... rhs) throws MWException
     {
        // The result array has nargout slots, for example nargout 1 gives one slot; the signature
        // declares at most one output.
        Object[] lhs = new Object[nargout];
        fMCR.invoke(Arrays.asList(lhs), 
                        MWMCR.getRhsCompat(rhs, sWsqSignature), sWsqSignature);
        return lhs;
     }

}
