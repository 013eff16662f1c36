/*
 * Builds the rows of a help list for a measuring screen. Each row shows a title, an icon and a
 * numbered list of steps composed as rich text in a TextView. The first row gets two steps:
 * bottom, then top. Every later row gets three steps: ground under object, bottom, then top. Each
 * step ends with a done icon, and a spacer view is shown only under the first row. All the text is
 * built in convert from string resources, so the item itself supplies only the title and the icon.
 */
package app.camera.altimeter;

import android.graphics.Color;
import android.text.style.ImageSpan;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import common.span.RichTextBuilder;
import app.res.drawable.DrawableIds;
import app.res.drawable.ViewIds;
import app.res.drawable.LayoutIds;
import app.res.drawable.StringIds;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.utils.ResUtil;

public class AltimeterHelpAdapter extends StkProviderMultiAdapter<AltimeterHelpItem> {

    public AltimeterHelpAdapter() {
        super(1);
        addItemProvider(new HelpProvider());
    }

    public class HelpProvider extends BaseItemProvider<AltimeterHelpItem> {
        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return LayoutIds.item_ck_altimeter_help;
        }

        @Override
        public void convert(BaseViewHolder helper, AltimeterHelpItem item) {
            int adapterPosition = helper.getAdapterPosition();
            helper.setText(ViewIds.tvTitle, item.title)
                    .setImageResource(ViewIds.ivTip, item.iconRes);

            TextView tvStepTip = helper.getView(ViewIds.tvStepTip);
            // The step count comes from the row's position, not from the item. Position 0 gives 2
            // steps and any other position gives 3, so reordering items changes which one gets the
            // short list.
            int count = adapterPosition == 0 ? 2 : 3;

            RichTextBuilder richTextBuilder = new RichTextBuilder(tvStepTip);
            for (int i = 0; i < count; ++i) {
                richTextBuilder.append((i + 1) + "、");
                richTextBuilder.append(ResUtil.getStr(StringIds.ck_bx_dz_wt));

                if (count == 2) {
                    if (i == 0) {
                        richTextBuilder.append(ResUtil.getStr(StringIds.ck_bottom));
                    } else {
                        richTextBuilder.append(ResUtil.getStr(StringIds.ck_top));
                    }
                } else {
                    if (i == 0) {
                        richTextBuilder.append(ResUtil.getStr(StringIds.ck_ground_under_object));
                    } else if (i == 1) {
                        richTextBuilder.append(ResUtil.getStr(StringIds.ck_bottom));
                    } else {
                        richTextBuilder.append(ResUtil.getStr(StringIds.ck_top));
                    }
                }

                // The colour is assigned before the comma and the click text are appended. Which
                // segment it actually tints is decided inside RichTextBuilder.
                richTextBuilder.foregroundColor = Color.parseColor("#FF0000");
                richTextBuilder.append(", ");

                if (count == 2) {
                    if (i == 0) {
                        richTextBuilder.append(ResUtil.getStr(StringIds.ck_then_click));
                    } else {
                        richTextBuilder.append(ResUtil.getStr(StringIds.ck_again_click));
                    }
                } else {
                    if (i == 0) {
                        richTextBuilder.append(ResUtil.getStr(StringIds.ck_click));
                    } else if (i == 1) {
                        richTextBuilder.append(ResUtil.getStr(StringIds.ck_then_click));
                    } else {
                        richTextBuilder.append(ResUtil.getStr(StringIds.ck_again_click));
                    }
                }

                // 每一步末尾追加一个图标
                richTextBuilder.applyLast();
                // The image fields are set after applyLast, so they describe the next segment
                // rather than the text just appended. ALIGN_BOTTOM lines the icon up with the
                // bottom of the line instead of the text baseline.
                richTextBuilder.type = 1;
                richTextBuilder.imageResourceId = DrawableIds.ic_ck_measure_done_s;
                richTextBuilder.imageAlign = ImageSpan.ALIGN_BOTTOM;
                // Separators go only between steps, so with 3 steps a blank line follows steps 1
                // and 2 and the text ends on the last icon.
                if (i != count - 1) {
                    richTextBuilder.append("\n\n");
                }
            }
            // Inside the loop, applyLast always runs before that step's icon fields are set, so
            // this extra call after the loop is what handles the final icon.
            richTextBuilder.applyLast();
            TextView textView = richTextBuilder.textView;
            if (textView != null) {
                textView.setText(richTextBuilder.builder);
            }
            richTextBuilder.created = true;
            // Recycled views need an explicit GONE, or a later row could keep the spacer made
            // visible for position 0.
            helper.getView(ViewIds.viewSpace).setVisibility(adapterPosition == 0 ? View.VISIBLE : View.GONE);
        }
    }
}
