// Stand-in for epublib's Spine (epublib is not served): the reading order and the toc resource.
package me.ag2s.epublib.domain;

import java.util.ArrayList;
import java.util.List;

public final class Spine {
    public final List<ccO0O0O_2> resources = new ArrayList<>();
    public ccO0O0O_2 tocResource;

    public ccO0O0O_2 getTocResource() { return tocResource; }
}
