package com.application.freadom.modals.request

import com.application.freadom.modals.response.AbstractResponse

class SkillTagResponseWrapperResponseWrapper : AbstractResponse()
