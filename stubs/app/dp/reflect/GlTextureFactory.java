// Stand-in for the video engine's GL renderer (a renderer is not rebuilt here): the texture pool, holding the
// textures given back for reuse.
package app.dp.reflect;

import java.util.ArrayList;
import java.util.List;

public class GlTextureFactory implements TextureHolder.Owner {
    public final List<TextureHolder> queue = new ArrayList<>();
}
