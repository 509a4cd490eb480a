// Temporary placeholder until src/main/java/app/ads2/ShakeReceiver.java (partition A) compiles: signatures only.
package app.ads2;

public final class ShakeReceiver extends android.content.BroadcastReceiver {
    @Override
    public void onReceive(android.content.Context context, android.content.Intent intent) {}
}
