/*
 * Runs tests in Robolectric's sandbox with the default instrumentation configuration, copied list
 * by list into an anonymous subclass that differs only in which class names the sandbox class
 * loader acquires itself.
 */
package ua.org.selrilin.moon;

import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.internal.bytecode.InstrumentationConfiguration;

// Lets Robolectric's sandbox load the LWUIT and MIDlet stand-ins.
public class LwuitRunner extends RobolectricTestRunner {

    public LwuitRunner(Class<?> testClass) throws InitializationError {
        super(testClass);
    }

    @Override
    protected InstrumentationConfiguration createClassLoaderConfig(FrameworkMethod method) {
        // Seeded from Robolectric's own configuration and only read, so every list passed below
        // keeps its defaults.
        InstrumentationConfiguration.Builder b = new InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method));
        return new InstrumentationConfiguration(b.classNameTranslations, b.interceptedMethods, b.instrumentedPackages,
                b.instrumentedClasses, b.classesToNotAcquire, b.packagesToNotAcquire, b.classesToNotInstrument,
                b.packagesToNotInstrument, b.classesToNotInstrumentRegex) {
            @Override
            public boolean shouldAcquire(String name) {
                // A prefix match, so subpackages such as com.sun.lwuit.events are acquired too;
                // any other name keeps the default rule.
                return name.startsWith("com.sun.lwuit.") || name.startsWith("javax.microedition.midlet.")
                        || super.shouldAcquire(name);
            }
        };
    }
}
