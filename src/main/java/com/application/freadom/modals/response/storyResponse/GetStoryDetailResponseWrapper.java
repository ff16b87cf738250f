/*
 * Response envelope that exposes one StoryDetail read-only; with no setter, result is filled by
 * field-level deserialization.
 */
package com.application.freadom.modals.response.storyResponse;

import com.application.freadom.controller.database.entity.Story.StoryDetail;
import com.application.freadom.modals.response.AbstractResponse;

public class GetStoryDetailResponseWrapper extends AbstractResponse {

    private StoryDetail result;

    public StoryDetail getResult() {
        return result;
    }
}
