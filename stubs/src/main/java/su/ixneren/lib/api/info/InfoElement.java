// Stand-in for metalib's InfoElement: an image with its lines.
package su.ixneren.lib.api.info;

import java.util.List;

import lombok.Builder;
import lombok.Getter;
import lombok.Singular;

import su.ixneren.lib.api.gui.MetaAsset;

@Builder
@Getter
public class InfoElement {
    private final MetaAsset image;
    @Singular
    private final List<String> lines;
}
