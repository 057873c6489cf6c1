// Stand-in for metalib's MetaAsset: a texture under assets/<domain>/.
package su.ixneren.lib.api.gui;

import lombok.Value;

@Value(staticConstructor = "of")
public class MetaAsset {
    String domain;
    String path;
}
