/*
 * Shows a list of Enquiry items in a ListView. Each row gets the message text, a relative creation
 * time and an image, plus an answer button only when the enquiry has an answer. Rows are reused
 * through an InboxViewHolder stored as the row's tag, and a click on the answer button goes to the
 * InboxView's showAnswer. The list starts empty and is swapped whole by setQuestions.
 */
package de.telneto.askangel.fragments.inbox;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.github.curioustechizen.ago.RelativeTimeTextView;

import de.telneto.askangel.R;
import de.telneto.askangel.model.Enquiry;
import de.telneto.askangel.g.DensityUtils;

import java.util.ArrayList;
import java.util.List;

public class InboxAdapter extends BaseAdapter {

    private final Context context;
    private LayoutInflater inflater;
    /**
     * getCount returns 0 while this is null, so no rows are requested then.
     */
    public List<Enquiry> questions;
    InboxView view;

    @Override
    public Object getItem(int position) {
        return getQuestion(position);
    }

    public InboxAdapter(Context context, InboxView view) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.view = view;
        this.questions = new ArrayList<>();
    }

    public void setQuestions(List<Enquiry> questions) {
        // The caller's list is kept as is, and notifyDataSetChanged makes the ListView rebuild its
        // rows.
        this.questions = questions;
        this.notifyDataSetChanged();
    }

    @Override
    public View getView(int position, View row, ViewGroup parent) {
        final InboxViewHolder holder;
        // A null row means there is no recycled view: the layout is inflated and its four child
        // views are cached in a holder kept in the tag. Otherwise the holder is read back from the
        // tag.
        if (row == null) {
            holder = new InboxViewHolder(this);
            row = inflater.inflate(R.layout.list_inbox, null);
            holder.questionText = (TextView) row.findViewById(R.id.list_inbox_question);
            holder.whenText = (RelativeTimeTextView) row.findViewById(R.id.list_inbox_when);
            holder.answerButton = (Button) row.findViewById(R.id.list_inbox_answer);
            holder.imageView = (ImageView) row.findViewById(R.id.list_inbox_image);
            row.setTag(holder);
        } else
            holder = (InboxViewHolder) row.getTag();

        final Enquiry question = getQuestion(position);
        holder.questionText.setText(question.getMessage());
        // The reference time is in epoch milliseconds; a null createdAt throws
        // NullPointerException here.
        holder.whenText.setReferenceTime(question.getCreatedAt().getTime());

        // Each branch sets visibility and image size itself, because a recycled row may still
        // carry the other state; the hourglass image is sized with DensityUtils.dpToPx(35.0F) and
        // the answered one with DensityUtils.dpToPx(50.0F).
        if (!hasAnswer(position)) {
            holder.answerButton.setVisibility(View.GONE);
            holder.imageView.setImageResource(R.drawable.ic_hourglass);
            // Change imageView size
            ViewGroup.LayoutParams params = holder.imageView.getLayoutParams();
            params.width = DensityUtils.dpToPx(35.0F);
            params.height = DensityUtils.dpToPx(35.0F);
            holder.imageView.setLayoutParams(params);
        } else {
            // A new listener is attached on every bind, so the click refers to this position's
            // enquiry and not to one from an earlier use of the row.
            holder.answerButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onAnswerClicked(question, view);
                }
            });
            holder.answerButton.setVisibility(View.VISIBLE);
            holder.imageView.setImageResource(R.drawable.angel_black);
            ViewGroup.LayoutParams params = holder.imageView.getLayoutParams();
            params.width = DensityUtils.dpToPx(50.0F);
            params.height = DensityUtils.dpToPx(50.0F);
            holder.imageView.setLayoutParams(params);
        }

        return row;
    }

    final void onAnswerClicked(final Enquiry question, View button) {
        view.showAnswer(question);
    }

    private boolean hasAnswer(int position) {
        return getQuestion(position).getAnswer() != null;
    }

    @Override
    public int getCount() {
        return questions != null ? questions.size() : 0;
    }

    public Enquiry getQuestion(int position) {
        return questions.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position serves as the id, so ids change when setQuestions replaces the list.
        return position;
    }


}
