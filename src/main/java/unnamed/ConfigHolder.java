package unnamed;

import org.koin.core.module.Module;

public abstract class ConfigHolder {

    public static final Module CONFIG;

    static {
        // The builder is filled completely before it is published as CONFIG.
        ConverterFunction converterFunction = new ConverterFunction(15);
        Module configBuilder = new Module();
        converterFunction.invoke(configBuilder);
        CONFIG = configBuilder;
    }
}
