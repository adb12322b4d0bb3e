// Stand-in for the Unity engine's activity; the engine is not rebuilt.
package com.unity3d.player;

/**
 * The empty body does nothing on create, unlike Unity's activity, which starts its player view.
 */
public class UnityPlayerActivity extends android.app.Activity {
}
