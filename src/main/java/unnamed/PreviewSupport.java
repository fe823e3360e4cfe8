/*
 * Holds a shared spring spec and a preview holder, both created when the class loads. showPreview
 * is a composable that runs inside a restart group, renders its content when the composer asks it
 * to, and registers itself to run again.
 */
package unnamed;

public abstract class PreviewSupport {
    public static final FloatKeyedSpec springSpec = AppUtilsKt.createDefaultSpec(0.0f, 400.0f, SpringDefaults.defaultThreshold, 1);
    public static final PreviewHolder previewHolder = new PreviewHolder();

    static {
        new PreviewInitializer();
    }

    public static final void showPreview(ComposableLambda3 content, Composer composer, int changed) {
        ComposerImpl2 composerImpl = (ComposerImpl2)composer;
        composerImpl.startRestartGroup(1908320054);
        // The composer decides, from the change flags, whether to render or to skip. Skipping
        // jumps to the end of the group, so the earlier output is kept.
        if(composerImpl.shouldExecute(changed & 1, ((changed & 3) != 2))) {
            AppearanceController.render(CookieMappers.rememberOnceBox(2062852661, new PreviewContent(content, 0), composerImpl), composerImpl, 6);
        }
        else {
            composerImpl.skipToGroupEnd();
        }
        RestartScope scope = composerImpl.endRestartGroup();
        if(scope != null) {
            // The restart block calls again with the same change flags and content, so a
            // recomposition reruns the preview with its original arguments.
            scope.updateBlock = new ContentLambda4(changed, 1, content);
        }
    }
}
