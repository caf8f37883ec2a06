/*
 * Lists bookmarked questions from the local bookmark database and lets the user play them.
 * onCreate makes sure the database exists, loads all bookmarks once into a list shared with the
 * RowAdapter, then calls showEmpty. A delete removes the question from both the database and that
 * list, so the screen stays in step without reloading. The play button opens PlayActivity in
 * bookmark mode.
 */
package com.zenrebex.yocash.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.zenrebex.yocash.adapters.RowAdapter;
import com.zenrebex.yocash.databinding.ActivityBookmarkListBinding;
import com.zenrebex.yocash.databinding.BookmarkLayoutBinding;
import com.zenrebex.yocash.helper.AppController;
import com.zenrebex.yocash.helper.BookmarkDBHelper;
import com.zenrebex.yocash.model.Question;

import java.io.IOException;
import java.util.ArrayList;

public class BookmarkList extends AppCompatActivity {

    ActivityBookmarkListBinding binding;
    BookmarkDBHelper bookmarkDBHelper;
    ArrayList<Question> bookmarks;
    RowAdapter<Question, BookmarkLayoutBinding> adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityBookmarkListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        bookmarkDBHelper = new BookmarkDBHelper(this);
        try {
            // Creates the database before the first query; a failure is only printed, and the
            // query below still runs.
            bookmarkDBHelper.createDatabase();
        } catch (IOException e) {
            e.printStackTrace();
        }
        bookmarks = bookmarkDBHelper.getAllBookmarkedList();

        adapter = new RowAdapter<>(bookmarks, BookmarkLayoutBinding::inflate, (row, question, position) -> {
            row.tvIndex.setText(String.valueOf(position + 1));
            row.tvQuestion.setText(question.getQuestion());
            row.tvAnswer.setText(question.getTrueAns());
            row.tvNote.setText(question.getNote());
            // An empty note or image hides its section; getNote and getImage must not return null
            // here, or isEmpty throws.
            row.noteLyt.setVisibility(question.getNote().isEmpty() ? View.GONE : View.VISIBLE);
            row.queLyt.setVisibility(question.getImage().isEmpty() ? View.GONE : View.VISIBLE);
            row.queImg.setImageUrl(question.getImage(), AppController.getInstance().getImageLoader());
            row.imgDelete.setOnClickListener(view -> {
                bookmarkDBHelper.deleteBookmark(question.getId());
                // The bound question is the list's own object, so remove finds it;
                // notifyDataSetChanged then rebinds every row, and the position numbers close up.
                bookmarks.remove(question);
                adapter.notifyDataSetChanged();
                // After the last bookmark is deleted, the empty message appears and the play
                // button hides.
                showEmpty();
            });
        });
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);
        showEmpty();

        binding.btnPlay.setOnClickListener(view -> {
            Intent intent = new Intent(BookmarkList.this, PlayActivity.class);
            intent.putExtra("mode", "bookmark");
            startActivity(intent);
        });
    }

    void showEmpty() {
        // Both visibilities come from the same test, so exactly one of the two is shown.
        binding.emptyMsg.setVisibility(bookmarks.isEmpty() ? View.VISIBLE : View.GONE);
        binding.btnPlay.setVisibility(bookmarks.isEmpty() ? View.GONE : View.VISIBLE);
    }
}
