/*
 * Builds one shared ConfigBuilder once at class load, passing its module to a ConverterFunction
 * before publishing it.
 */
package unnamed;

public abstract class ConfigHolder {

    public static final ConfigBuilder CONFIG;

    static {
        ConverterFunction converterFunction = new ConverterFunction(15);
        ConfigBuilder configBuilder = new ConfigBuilder();
        converterFunction.invoke(configBuilder.module);
        CONFIG = configBuilder;
    }
}
