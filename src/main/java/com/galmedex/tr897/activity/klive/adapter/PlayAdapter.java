/*
 * Fills a RecyclerView with ten rows of fixed content. getItemViewType reports type 3 for every
 * position, so onCreateViewHolder builds a PingLunViewHolder each time and onBindViewHolder runs
 * only its comment-row branch. That branch starts a frame animation, attaches a nested reply list,
 * sizes a three-column image grid to its row count and wires a toast for each tapped grid cell.
 * The topic branch runs only for a ZhutiViewHolder: it lets a long text collapse to four lines and
 * expand again, and shows its toggle only once layout reports more than four lines.
 */
package com.galmedex.tr897.activity.klive.adapter;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.galmedex.tr897.R;
import com.lanriren.xlib.utils.OnDelayClickListener;
import com.zhy.autolayout.AutoRelativeLayout;
import com.zhy.autolayout.utils.DisplayUtil;

import java.util.ArrayList;
import java.util.List;

public class PlayAdapter extends RecyclerView.Adapter {
    private Context context;

    public PlayAdapter(Context context){
        this.context=context;
    }

    /**
     * The int argument is the view type from getItemViewType; any value outside 0 to 3 leaves
     * viewHolder null and returns it. Each layout is inflated with a null root, so the layout_
     * attributes on the layout's root element are not applied.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder( ViewGroup viewGroup, int i) {
        RecyclerView.ViewHolder viewHolder = null;
            // 根据类型加载对应的item布局：0主播、1主题、2跟帖、3评论
            switch (i){
                case 0:
                    View view0 = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_zhubo, null);
                    viewHolder =  new ZhuboViewHolder(view0);
                    break;
                case 1:
                    View view1 = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_zhuti, null);
                    viewHolder =  new ZhutiViewHolder(view1);
                    break;
                case 2:
                    View view2 = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_gentie, null);
                    viewHolder =  new NullViewHolder(view2);
                    break;
                case 3:
                    View view3 = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_pinglun, null);
                    viewHolder =  new PingLunViewHolder(view3);
                    break;
            }
            return viewHolder;
    }


    /**
     * The branch is picked by the holder's runtime class, not by position. Each click listener set
     * here replaces the one a recycled holder kept from its previous position.
     */
    @Override
    public void onBindViewHolder( final RecyclerView.ViewHolder viewHolder, int position) {
        if(viewHolder instanceof ZhuboViewHolder) {
            ((ZhuboViewHolder) viewHolder).rootView.setOnClickListener(new OnDelayClickListener() {
                @Override
                public void singleClick(View v) {

                }
            });
        }
        if (viewHolder instanceof ZhutiViewHolder){
            ZhutiViewHolder zhuti = (ZhutiViewHolder)viewHolder;
            zhuti.live_zhuti_text.setText(Html.fromHtml("今天节目进行中想问问各位<font color='#0286E2'>#青岛的四季中你最喜欢哪个季节呢#</font>？<br>我最喜欢的主持人投票进行中，感谢各位的支持！<br>隐藏内容看什么看！<br>隐藏内容看什么看！<br>隐藏内容看什么看！<br>隐藏内容看什么看！<br>"));
            // The toggle acts only when the text has more than four lines. A max-lines value of
            // exactly 4 counts as collapsed, so a click rotates child 0 by 180, sets the collapse
            // label on child 1 and lifts the limit to Integer.MAX_VALUE; any other value reverses
            // all three.
            zhuti.zhankai.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The NBS instrumentation enter and exit calls bracket the click body and stay
                    // paired around it.
                    NBSActionInstrumentation.onClickEventEnter(v, this);
                    if(((ZhutiViewHolder) viewHolder).live_zhuti_text.getLineCount()>4){
                        if(((ZhutiViewHolder) viewHolder).live_zhuti_text.getMaxLines() ==4){
                            ((ZhutiViewHolder) viewHolder).zhankai.getChildAt(0).setRotation(180);
                            ((TextView)((ZhutiViewHolder) viewHolder).zhankai.getChildAt(1)).setText("收起");
                            ((ZhutiViewHolder) viewHolder).live_zhuti_text.setMaxLines(Integer.MAX_VALUE);
                        }else{
                            ((ZhutiViewHolder) viewHolder).zhankai.getChildAt(0).setRotation(0);
                            ((TextView)((ZhutiViewHolder) viewHolder).zhankai.getChildAt(1)).setText("展开");
                            ((ZhutiViewHolder) viewHolder).live_zhuti_text.setMaxLines(4);
                        }
                    }
                    NBSActionInstrumentation.onClickEventExit();
                }
            });
            // getLineCount only has a meaningful value after the text view is laid out, so the
            // toggle's visibility is decided in a global layout callback. That callback runs on
            // each layout pass, not just once; with four lines or fewer the toggle is GONE.
            zhuti.live_zhuti_text.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    if(((ZhutiViewHolder) viewHolder).live_zhuti_text.getLineCount()>4){
                        ((ZhutiViewHolder) viewHolder).zhankai.setVisibility(View.VISIBLE);
                    }else{
                        ((ZhutiViewHolder) viewHolder).zhankai.setVisibility(View.GONE);
                    }
                }
            });
            // Only the first two images are made visible; image3 keeps whatever visibility the
            // layout or an earlier bind gave it.
            zhuti.image1.setVisibility(View.VISIBLE);
            zhuti.image2.setVisibility(View.VISIBLE);
        }
        if (viewHolder instanceof PingLunViewHolder){
            // The yuyin drawable is cast to AnimationDrawable, so that resource must be an
            // animation list; start() begins cycling its frames once it is on the ImageView.
            AnimationDrawable mAD = (AnimationDrawable)context.getResources().getDrawable(R.drawable.yuyin);
            ((PingLunViewHolder) viewHolder).live_pinglun_yuyinanim.setImageDrawable(mAD);
            mAD.start();

            // A new HuifuAdapter and vertical LinearLayoutManager are attached on every bind, so
            // the nested reply list is rebuilt when a holder is recycled.
            HuifuAdapter huifuAdapter=new HuifuAdapter();
            ((PingLunViewHolder) viewHolder).live_pinglun_huifulist.setLayoutManager(new LinearLayoutManager(context));
            ((PingLunViewHolder) viewHolder).live_pinglun_huifulist.setAdapter(huifuAdapter);


            // The list is final so the item-click listener below can read it; its five entries set
            // both the grid height and the toast text.
            final List<String> imageList=new ArrayList<>();
            imageList.add("http://img02.tooopen.com/images/20150504/tooopen_sy_121621637679.jpg");
            imageList.add("http://img02.tooopen.com/images/20150504/tooopen_sy_121621637679.jpg");
            imageList.add("http://img02.tooopen.com/images/20150504/tooopen_sy_121621637679.jpg");
            imageList.add("http://img02.tooopen.com/images/20150504/tooopen_sy_121621637679.jpg");
            imageList.add("http://img02.tooopen.com/images/20150504/tooopen_sy_121621637679.jpg");
            ViewGroup.LayoutParams layoutParams = ((PingLunViewHolder) viewHolder).live_pinglun_imagelist.getLayoutParams();
            if(layoutParams!=null){
                // 每行3张图片，按行数计算网格高度
                int height = 0;
                // Five entries give 5 % 3 = 2, so the else branch uses 5 / 3 + 1 = 2 rows; with
                // getRateHei returning 1.0 the height is 2 * 173 = 346 pixels. Six entries take
                // this branch and also give 2 rows.
                if(imageList.size()%3==0){
                    height =( int)(((imageList.size()/3))*173* DisplayUtil.getRateHei(context));
                }else{
                    height =( int)(((imageList.size()/3)+1)*173* DisplayUtil.getRateHei(context));
                }
                layoutParams.height=height;
                ((PingLunViewHolder) viewHolder).live_pinglun_imagelist.setLayoutParams(layoutParams);
            }
            ((PingLunViewHolder) viewHolder).live_pinglun_imagelist.setAdapter(new ImageAdapter(context,imageList));
            ((PingLunViewHolder) viewHolder).live_pinglun_imagelist.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                // Shows a short toast with the string at the tapped grid position, read from the
                // same list handed to ImageAdapter.
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    NBSActionInstrumentation.onItemClickEnter(view, position, this);
                    Toast.makeText(context,imageList.get(position),Toast.LENGTH_SHORT).show();
                    NBSActionInstrumentation.onItemClickExit();
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return  10;
    }

    @Override
    public int getItemViewType(int position) {
        return 3;
    }

    class ZhuboViewHolder extends RecyclerView.ViewHolder{
        public View rootView;

        public ZhuboViewHolder(View itemView) {
            super(itemView);
            rootView=itemView;
        }
    }
    /**
     * onBindViewHolder expects the toggle layout's child 0 to be the rotating indicator and child
     * 1 to be a TextView; otherwise the cast on click fails.
     */
    class ZhutiViewHolder extends RecyclerView.ViewHolder {
        public TextView live_zhuti_text;
        public AutoRelativeLayout zhankai;
        public ImageView image1;
        public ImageView image2;
        public ImageView image3;




        public ZhutiViewHolder(View itemView) {
            super(itemView);
            live_zhuti_text=(TextView)itemView.findViewById(R.id.live_zhuti_text);
            zhankai=(AutoRelativeLayout)itemView.findViewById(R.id.livee_zhuti_zhankai);
            image1 = (ImageView) itemView.findViewById(R.id.live_zhuti_image1);
            image2 = (ImageView) itemView.findViewById(R.id.live_zhuti_image2);
            image3 = (ImageView) itemView.findViewById(R.id.live_zhuti_image3);
        }
    }

    /**
     * No views are looked up here, and onBindViewHolder has no branch for this class, so such rows
     * show the inflated layout unchanged.
     */
    class NullViewHolder extends RecyclerView.ViewHolder {

        public NullViewHolder(View itemView) {
            super(itemView);
        }
    }

    class PingLunViewHolder extends RecyclerView.ViewHolder {
        public ImageView live_pinglun_yuyinanim;
        public RecyclerView live_pinglun_huifulist;
        public GridView live_pinglun_imagelist;


        public PingLunViewHolder(View itemView) {
            super(itemView);
            live_pinglun_yuyinanim = (ImageView)itemView.findViewById(R.id.live_pinglun_yuyinanim);
            live_pinglun_huifulist=(RecyclerView) itemView.findViewById(R.id.live_pinglun_huifulist);
            live_pinglun_imagelist=(GridView)itemView.findViewById(R.id.live_pinglun_imagelist);
        }
    }
}
