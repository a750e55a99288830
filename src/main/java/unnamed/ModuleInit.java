package unnamed;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The start's configuration of the object graph, chosen by kind. Kind 2 (the application's): offers
 * the application as the graph's Android context and loads the app module, whose definitions
 * ActionDispatcher kind 21 registers.
 */
public final class ModuleInit implements Function1 {
    public final Object target;
    public final byte kind;

    public ModuleInit(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object argument) {
        switch (kind) {
            default: {
                AppBuilder builder = (AppBuilder) argument;
                builder.androidContext((Context) target);
                go2 appModule = new go2();
                new ActionDispatcher((byte) 21).invoke(appModule);
                builder.modules(appModule);
                return Unit.INSTANCE;
            }
        }
    }
}
