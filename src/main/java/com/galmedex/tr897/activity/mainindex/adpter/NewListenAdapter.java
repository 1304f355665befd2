/*
 * Shows audio albums as cards with a cover, title, remark and view count, and a tap routes through
 * ARouter to the voice page for that album. setList copies a new set of albums into the adapter's
 * own list and redraws. Each holder looks up its views once and registers its click listener when
 * it is created. It reads the album by its current position only when the tap arrives.
 */
package com.galmedex.tr897.activity.mainindex.adpter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.galmedex.tr897.R;
import com.galmedex.tr897.net.model.AudioAlbum;
import com.lanriren.xlib.utils.GlideUtils;
import com.lanriren.xlib.utils.OnDelayClickListener;

import java.util.ArrayList;
import java.util.List;

public class NewListenAdapter extends RecyclerView.Adapter<NewListenAdapter.VHListen> {
    private Context context;
    private List<AudioAlbum> list;

    public NewListenAdapter(Context context) {
        this.context = context;
        list = new ArrayList<>();
    }

    @Override
    public VHListen onCreateViewHolder(ViewGroup parent, int viewType) {
        View v= LayoutInflater.from(context).inflate(R.layout.item_new_ashome_recomend,parent,false);
        VHListen listen=new VHListen(v);
        return listen;
    }

    @Override
    public void onBindViewHolder(VHListen holder, int position) {
        AudioAlbum album=list.get(position);
        GlideUtils.loadPic(context,album.classPic,holder.ivCover);
        holder.tvTitle.setText(album.className);
        holder.tvContent.setText(album.remark);
        // The count goes through String.valueOf because setText with an int would treat it as a
        // string resource id.
        holder.tvViewer.setText(String.valueOf(album.viewCount));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class VHListen extends RecyclerView.ViewHolder {

        public ImageView ivCover;
        public TextView tvTitle;
        public TextView tvViewer;
        public TextView tvContent;

        public VHListen(View itemView) {
            super(itemView);
            ivCover=itemView.findViewById(R.id.iv_cover);
            tvTitle=itemView.findViewById(R.id.tv_title);
            tvViewer=itemView.findViewById(R.id.tv_viewer);
            tvContent=itemView.findViewById(R.id.tv_content);
           itemView.setOnClickListener(new OnDelayClickListener() {
               @Override
               public void singleClick(View v) {
                   // getBindingAdapterPosition gives -1 when the holder is no longer bound to an
                   // item, for example during a removal. The check ignores such taps.
                   int pos=getBindingAdapterPosition();
                   if (pos>-1){
                       // The album id is sent as a string extra, so the target page must read
                       // albumId as a String.
                       AudioAlbum album=list.get(pos);
                       //跳转到听列表
                       ARouter.getInstance().build("/com897/HostVoicePageActivity")
                               .withString("albumId",String.valueOf(album.id))
                               .withString("albumTitle",album.className)
                               .navigation();
                   }
               }
           });
        }
    }

    public void setList(List<AudioAlbum> alist) {
       // Items are copied into the adapter's own list, so later changes to alist do not reach it.
       // A null alist throws from addAll.
       list.clear();
       list.addAll(alist);
       notifyDataSetChanged();
    }
}
