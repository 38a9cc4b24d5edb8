package welvinex;

import com.mathworks.toolbox.javabuilder.MWComponentOptions;
import com.mathworks.toolbox.javabuilder.MWCtfClassLoaderSource;
import com.mathworks.toolbox.javabuilder.MWCtfExtractLocation;
import com.mathworks.toolbox.javabuilder.MWException;
import com.mathworks.toolbox.javabuilder.internal.MWMCR;

/**
 * The WelvinexMCRFactory provides a single method to create an instance of MATLAB 
 * to run the methods in welvinex
 */
public class WelvinexMCRFactory
{   
    /** component identifier */
    private static final String sComponentId = "windapi_37E4F1198E5D6D2BEBFFA69C085A1703";
    
    /**
     * component name 
     */
    private static final String sComponentName = "welvinex";
   
    /**
     *  default options: extract the CTF to the cache and load it
     *  through this class's class loader
     */
    private static final MWComponentOptions sDefaultComponentOptions = 
        new MWComponentOptions(
            MWCtfExtractLocation.EXTRACT_TO_CACHE,
            new MWCtfClassLoaderSource(WelvinexMCRFactory.class)
        );
        
    
    /**
     * Private so the factory is used only through its static methods.
     */
    private WelvinexMCRFactory()
    {
        // Never called.
    }

    /**
     * componentOptions must not be null; it is dereferenced before any other check.
     */
    public static MWMCR newInstance(MWComponentOptions componentOptions) throws MWException
    {
        // When no CTF source is set, a copy is filled in so the caller's options object is left
        // unchanged.
        if (null == componentOptions.getCtfSource()) {
            componentOptions = new MWComponentOptions(componentOptions);
            componentOptions.setCtfSource(sDefaultComponentOptions.getCtfSource());
        }
        // Every component class in welvinex obtains its runtime here, under one component name and
        // identifier.
        return MWMCR.newInstance(
            componentOptions, 
            WelvinexMCRFactory.class, 
            sComponentName,
            sComponentId,
            new int[]{8,1,0}
        );
    }
    
    /**
     * Shared default options; they already carry a CTF source, so no copy is made.
     */
    public static MWMCR newInstance() throws MWException
    {
        return newInstance(sDefaultComponentOptions);
    }
}
