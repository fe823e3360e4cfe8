/*
 * Turns a type writer into an unloaded type. make asks the subclass for a writer, resolves the
 * injection plugin, and writes the type with the plugin wrapped around the writer's type
 * initializer. The written binary passes through a dump dispatcher, and the result combines the
 * writer's auxiliary types with those produced while writing.
 */
package unnamed;

import net.bytebuddy.dynamic.scaffold.TypeWriter$Default$ClassDumpAction$Dispatcher$Disabled;

public abstract class TypeCreationBase extends AbstractTypeBuilder {
    @Override
    public UnloadedType make(Resolvable resolvable) {
        DefaultTypeWriter typeWriter = this.createTypeWriter();
        InjectionPlugin plugin = resolvable.resolve();
        typeWriter.getClass();
        String dumpFolder = DefaultTypeWriter.dumpFolder;
        // Dumping is switched off when no dump folder is set. Otherwise it is switched on for that
        // folder, with the current time in milliseconds passed to the dispatcher.
        ClassDumpDispatcher dumpDispatcher = dumpFolder == null ? TypeWriter$Default$ClassDumpAction$Dispatcher$Disabled.INSTANCE : new EnabledClassDump(dumpFolder, System.currentTimeMillis());
        WrittenType writtenType = typeWriter.create(plugin.injectedInto(typeWriter.typeInitializer), dumpDispatcher);
        dumpDispatcher.dump(typeWriter.instrumentedType, false, writtenType.binaryRepresentation);
        DefaultTypeWriter resultWriter = writtenType.writer;
        // The writer's own auxiliary types come first in the combined list, followed by those
        // produced while writing.
        return new UnloadedType(resultWriter.instrumentedType, writtenType.binaryRepresentation, resultWriter.loadedTypeInitializer, UiHelpers.concatTwoLists(resultWriter.auxiliaryTypes, writtenType.auxiliaryTypes), plugin);
    }

    public abstract DefaultTypeWriter createTypeWriter();

    public abstract DefaultTypeWriter createTypeWriterFor(TypeTarget target);
}
