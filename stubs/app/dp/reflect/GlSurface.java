// Stand-in for the video engine's GL renderer (a renderer is not rebuilt here): the render context a render
// thread hands out.
package app.dp.reflect;

public interface GlSurface {
}
