package app.battery.receiver;

/** A library module's data binding mapper that holds no layouts of its own: the one of {@link app.base.BaseActivity}. */
public class BatteryBinder extends app.base.BaseActivity {
}
