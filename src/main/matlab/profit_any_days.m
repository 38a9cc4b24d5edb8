function r = profit_any_days(codes, begintime, endtime)
% PROFIT_ANY_DAYS  Each code's return over the days from begintime to endtime: the last close
% in the range over the first day's pre_close, less 1. codes are comma-separated, the times
% 'yyyy-mm-dd'.
d = wsd(codes, 'close,pre_close', begintime, endtime);
r = (d(end, 1:2:end) ./ d(1, 2:2:end) - 1)';
end
